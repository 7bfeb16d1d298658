package com.lx.mvp;

import com.lx.net.IRepositoryManager;

/**
 * Base of the models: they get their network services from {@link #mRepositoryManager}.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;//用于管理网络请求层

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Called by the presenter's onDestroy; the model is not used after it.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
