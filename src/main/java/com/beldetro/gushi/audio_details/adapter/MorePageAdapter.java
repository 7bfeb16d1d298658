/*
 * Adapts a list of strings to a flow layout of tags. It inflates one tag_more_page view for each
 * entry and puts the string into that view's tv_content text.
 */
package com.beldetro.gushi.audio_details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldetro.gushi.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MorePageAdapter extends TagAdapter<String> {

    public MorePageAdapter(List<String> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, String data) {
        // The parent supplies layout params, but the view is not attached here, because the flow
        // layout adds the returned view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_more_page, parent, false);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(data);
        return inflate;
    }
}
