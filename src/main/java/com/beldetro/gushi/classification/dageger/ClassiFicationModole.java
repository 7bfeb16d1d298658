/*
 * Makes Dagger supply a ClassiFicationModel wherever a ClassiFicationContract.Model is requested.
 */
package com.beldetro.gushi.classification.dageger;

import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;
import com.beldetro.gushi.classification.mvp.model.ClassiFicationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassiFicationModole {

    @Binds
    abstract ClassiFicationContract.Model bindModel(ClassiFicationModel classiFicationModel);
}
