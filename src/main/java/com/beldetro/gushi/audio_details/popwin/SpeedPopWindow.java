/*
 * Shows a full-screen list of playback speeds from 0.5x to 2.0x, with a check on the speed passed
 * in, and applies the tapped speed through MusicPlayerManager before closing. getSpeedList builds
 * the list and its adapter, the constructor plugs that adapter into a vlayout DelegateAdapter, and
 * dismiss() releases the list. Taps on the root or on tv_close_pop close the panel, while
 * cl_layout consumes its own taps so touches on the list area do not.
 */
package com.beldetro.gushi.audio_details.popwin;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.music.MusicPlayerManager;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.SpeedBean;

import java.util.ArrayList;
import java.util.List;

public class SpeedPopWindow extends PopupWindow {
    Activity activity;
    private float currSpeed;

    public SpeedPopWindow(Activity activity, float speed) {
        this.activity = activity;
        this.currSpeed = speed;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_speed_list, null);
        tvClosePop = inflate.findViewById(R.id.tv_close_pop);
        rvList = inflate.findViewById(R.id.rv_list);
        clLayout = inflate.findViewById(R.id.cl_layout);
        // The DelegateAdapter is built on this layout manager, and getSpeedList supplies its only
        // sub-adapter.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(delegateAdapter);
        delegateAdapter.addAdapter(getSpeedList());
        setContentView(inflate);
        inflate.setOnClickListener(v -> dismiss());
        tvClosePop.setOnClickListener(v -> dismiss());
        clLayout.setOnClickListener(v -> { });
        setFocusable(true);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
    }

    private TextView tvClosePop;
    private RecyclerView rvList;
    private ConstraintLayout clLayout;
    private VLDefaultAdapter<SpeedBean> vlDefaultAdapter;
    private List<SpeedBean> speedBeanList;

    /**
     * Rebuilds speedBeanList and vlDefaultAdapter on every call, replacing the ones the click
     * handler reads.
     */
    public VLDefaultAdapter<SpeedBean> getSpeedList(){
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        speedBeanList = new ArrayList<>();
        speedBeanList.clear();
        for (int i = 2;i<=8;i++){
            // i from 2 to 8 gives seven speeds: 0.5, 0.75, and so on up to 2.0. Quarter steps are
            // exact in float, so the equality test marks an entry only when currSpeed equals it
            // exactly. For example, 1.0 checks the third entry and 1.1 checks none.
            float a = (float) (i * 0.25);
            if (Math.abs(currSpeed-a) ==0){
                speedBeanList.add(new SpeedBean(a , true));
            }else {
                speedBeanList.add(new SpeedBean(a , false));
            }
        }

        vlDefaultAdapter = new VLDefaultAdapter<SpeedBean>(speedBeanList,linearLayoutHelper,10) {
            @NonNull
            @Override
            public BaseHolder<SpeedBean> getHolder(@NonNull View v, int viewType) {
                 return new BaseHolder<SpeedBean>(v) {

                     private TextView tvSpeed;
                     private ImageView ivChecked;

                     @Override
                     public void setData(@NonNull SpeedBean data, int position) {
                           // Views are looked up on each bind, and both visibility branches are
                           // set because holders are reused.
                           tvSpeed = itemView.findViewById(R.id.tv_speed);
                           ivChecked = itemView.findViewById(R.id.iv_selected);
                           tvSpeed.setText(data.getSpeed()+"x");
                           if (data.isChecked()){
                               ivChecked.setVisibility(View.VISIBLE);
                           }else {
                               ivChecked.setVisibility(View.GONE);
                           }
                     }
                 };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_speed_pop;
            }
        };
        vlDefaultAdapter.setOnItemClickListener((view,v,d,p) ->{
            // The null and bounds checks make a tap do nothing once dismiss() has released the
            // list.
            if (speedBeanList!=null && speedBeanList.size()>p){
                currSpeed = speedBeanList.get(p).getSpeed();
                // The speed goes to the player only on a tap; the checked flags are left as they
                // are because the panel closes right away.
                MusicPlayerManager.get().setPlaybackParams(currSpeed);
                dismiss();
            }
        });

        return vlDefaultAdapter;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the list; it is rebuilt only when getSpeedList runs again, as it does in the
        // constructor.
        if (speedBeanList !=null){
            speedBeanList.clear();
            speedBeanList = null;
        }
    }
}
