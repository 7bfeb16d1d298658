/*
 * Lets the user choose a child's gender with a radio group and returns it to the caller. The
 * incoming gender extra preselects a button, and newGender follows the selection. The OK button
 * sends newGender back as the newGender extra with RESULT_OK.
 */
package com.beldetro.gushi.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.beldetro.gushi.R;

public class ChildGenderActivity extends BaseActivity {

    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Code "1" means rb_boy and "2" means rb_girl. initData always overwrites this default from
     * the incoming extra.
     */
    String newGender = "1";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gender;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("修改性别",true);

        // Any value other than "1", including a missing extra, selects the girl button and sets
        // "2".
        if ("1".equals(getIntent().getStringExtra("gender"))) {
            rgGender.check(R.id.rb_boy);
            newGender = "1";
        } else {
            rgGender.check(R.id.rb_girl);
            newGender = "2";
        }

        // The listener is attached after the initial check, so that first check does not fire it;
        // this is why newGender is set directly above.
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_boy:
                    newGender = "1";
                    break;
                case R.id.rb_girl:
                    newGender = "2";
                    break;
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        // The result carries only the gender code; the caller reads it under the newGender key.
        Intent intent = new Intent();
        intent.putExtra("newGender", newGender);
        setResult(RESULT_OK, intent);
        finish();
    }


}
