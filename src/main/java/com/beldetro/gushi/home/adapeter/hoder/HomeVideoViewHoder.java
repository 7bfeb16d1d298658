/*
 * Binds one HomPicBntTitle item into a list row and picks one of three layouts from its mp3 value.
 * An empty or null mp3 shows an episode count with a title and subtitle. Exactly "1000" shows the
 * count with a one-line item subtitle. Any other value shows video name, description, play count
 * and a hot icon. The annotated fields are filled by HomeVideoViewHoder_ViewBinding, while iv_pic
 * is looked up in the constructor. Because a holder is rebound many times, each branch of setData
 * resets image, texts, line limits and visibility for the row it shows.
 */
package com.beldetro.gushi.home.adapeter.hoder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lx.base.BaseHolder;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.home.bean.HomPicBntTitle;

public class HomeVideoViewHoder extends BaseHolder<HomPicBntTitle> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private final ImageView iv_pic;
    @BindView(R.id.tv_ear_num)
    TextView tvEarNum;
    @BindView(R.id.tv_album_num)
    TextView tvEarMuic;
    @BindView(R.id.tv_su_title)
    TextView tv_su_title;
    @BindView(R.id.tv_itme_su_title)
    TextView tv_itme_title;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    /**
     * Kept for its Context and as the click target; it is the same view handed to the superclass.
     */
    View itemView;
    private OnClickBtnListener mOnClickBtnListener;

    public HomeVideoViewHoder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
    }

    @Override
    public void setData(@NonNull final HomPicBntTitle data, final int position) {
        // The image loader is fetched from the app component on every bind, through the row's
        // Context.
        final ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        // The listener is replaced on every bind, so the captured position is always the current
        // one: a row bound at 3 and later at 8 reports 8.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnViewClickListener is not declared in this class and is read at click time,
                // not at bind time.
                mOnViewClickListener.onViewClick(view, position);
            }
        });

        // Android's TextUtils.isEmpty treats null and "" alike. Each branch sets the visibility of
        // the views it depends on, since holders are reused across row types.
        if (TextUtils.isEmpty(data.getMp3())){
            tvEarMuic.setVisibility(View.VISIBLE);
            tv_su_title.setVisibility(View.VISIBLE);
            tv_itme_title.setVisibility(View.GONE);
            iv_hot.setVisibility(View.GONE);
            tvEarNum.setVisibility(View.GONE);
            // The radius here is the raw value 10, while the "1000" branch converts 7 dp to
            // pixels.
            loader.loadImage(itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .imageRadius(10)
                            .imageView(iv_pic)
                            .url(data.getPic())
                            .fallback(R.mipmap.icon_zhanwei)
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
            // With getConnum() returning 12 the count reads 共12集.
            com.lx.utils.TextUtils.setText(tvEarMuic, "共" + data.getConnum() + "集");
            // The text views are filled from the bean when it is present and cleared otherwise.
            if (data.getSutitleBean()!=null) {
                com.lx.utils.TextUtils.setText(tvTitle, data.getSutitleBean().getTitle().getTitle());
                com.lx.utils.TextUtils.setText(tv_su_title, data.getSutitleBean().getSuTitle().getSuTitle());
            } else {
                tvTitle.setText("");
                tv_su_title.setText("");
            }
            // Line limits are set in every branch, since a reused holder keeps the limits of the
            // row it showed before.
            tvTitle.setMaxLines(1);
            tv_su_title.setMaxLines(2);
            tvEarMuic.setMaxLines(3);

        }else {
            tvTitle.setMaxLines(2);

            // String equality, so only the exact text 1000 selects this branch; " 1000" or
            // "1000.0" fall to the video layout.
            if (data.getMp3().equals("1000")) {
                tvEarMuic.setVisibility(View.VISIBLE);
                tv_itme_title.setVisibility(View.VISIBLE);
                tv_su_title.setVisibility(View.GONE);
                iv_hot.setVisibility(View.GONE);
                tvEarNum.setVisibility(View.GONE);
                tv_itme_title.setMaxLines(1);
                // ArmsUtils.dip2px turns 7 dp into pixels for the current screen density, so the
                // corner size follows the device.
                loader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .imageRadius(ArmsUtils.dip2px(itemView.getContext(),7))
                                .imageView(iv_pic)
                                .url(data.getPic())
                                .fallback(R.mipmap.icon_zhanwei)
                                .placeholder(R.mipmap.icon_zhanwei)
                                .build());
                com.lx.utils.TextUtils.setText(tvEarMuic, "共" + data.getConnum() + "集");
                // With no bean, tvTitle and tv_itme_title are not written in this branch and keep
                // their current text.
                if (data.getSutitleBean()!=null) {
                    com.lx.utils.TextUtils.setText(tvTitle, data.getSutitleBean().getTitle().getTitle());
                    com.lx.utils.TextUtils.setText(tv_itme_title, data.getSutitleBean().getSuTitle().getSuTitle());
                }

            } else {
                // Any non-empty mp3 other than 1000 lands here and shows a video row with the hot
                // icon and play count.
                tv_itme_title.setVisibility(View.GONE);
                tvEarMuic.setVisibility(View.GONE);
                tv_su_title.setVisibility(View.VISIBLE);
                tv_su_title.setMaxLines(1);
                iv_hot.setVisibility(View.VISIBLE);
                loader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .imageRadius(10)
                                .imageView(iv_pic)
                                .url(data.getPic())
                                .fallback(R.mipmap.icon_zhanwei)
                                .placeholder(R.mipmap.icon_zhanwei)
                                .build());


                com.lx.utils.TextUtils.setText(tvTitle, data.getVideo_name());
                com.lx.utils.TextUtils.setText(tv_su_title, data.getVideo_description());
                // Concatenating with an empty string turns the play count into text, for example
                // 350 into "350".
                com.lx.utils.TextUtils.setText(tvEarNum, data.getPlaynum()+"");
            }
        }



    }


    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        mOnClickBtnListener = onClickBtnListener;
    }

    /**
     * Callbacks that receive the row position, one for play and one for download.
     */
    public interface OnClickBtnListener {
        void play(int position);

        void download(int position);
    }
}
