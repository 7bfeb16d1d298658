/*
 * Edits a child's nickname. The incoming nickname extra fills the text field, and OK returns the
 * field's text as the newNickname extra with RESULT_OK. A text watcher disables OK whenever the
 * field becomes empty.
 */
package com.beldetro.gushi.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.beldetro.gushi.R;

public class ChildNicknameActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.btn_ok)
    Button btnOk;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nickname;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("修改宝宝昵称",true);

        String nickname = getIntent().getStringExtra("nickname");
        // This text is set before the watcher is added, so it does not change OK's state. At
        // start, OK is enabled or disabled as the layout defines, even when the incoming nickname
        // is empty.
        etNickname.setText(nickname);

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // TextUtils.isEmpty is true only for null or zero length, so text made only of
                // spaces still enables OK.
                if (TextUtils.isEmpty(charSequence)) {
                    btnOk.setEnabled(false);
                } else {
                    btnOk.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // The text is returned exactly as typed, without trimming.
        intent.putExtra("newNickname", etNickname.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
