/*
 * Screen for unbinding a linked account with a verification code. It shows the stored phone number
 * masked and enables submit only while the code field has text. Both the code request and the
 * unbind request go through the injected presenter's unbindWx, and the presenter reports back
 * through unbindSuccess, which shows a toast and closes the screen.
 */
package com.beldetro.gushi.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.utils.DataHelper;
import com.beldetro.gushi.R;
import com.beldetro.gushi.setting.dageger.DaggerAccountUnbindWxConmponent;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountUnbindWxPresenter;

import java.util.Objects;

public class AccountUnbindWxActivity extends BaseActivity<AccountUnbindWxPresenter, AccountUnbindWxContract.View> implements AccountUnbindWxContract.View {

    @BindView(R.id.tv_unbind_phone)
    TextView tvPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_code_unbind)
    EditText etCode;
    @BindView(R.id.tv_get_code_unbind)
    TextView tvGetCode;

    /**
     * Read from shared preferences under app_user_phone in initData and passed unmasked to the
     * presenter on both clicks; it is null or empty when nothing is stored.
     */
    String phoneNumber;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as both the activity and the view, then
        // injects mPresenter and mView into it.
        DaggerAccountUnbindWxConmponent //如找不到该类,请编译一下项目
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_unbind_wx;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("解绑微信账号", true);
        phoneNumber = DataHelper.getStringSF(this, "app_user_phone");
        // Masking happens only for exactly 11 characters: "12345678901" becomes "123****8901"
        // (first three, four stars, then from index 7 on). Any other length leaves tvPhone with
        // its layout text.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            String maskedPhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            tvPhone.setText(maskedPhone);
        }

        // Submit starts disabled, and the watcher below sets it on each edit, so the button is
        // enabled exactly while the field is non-empty. Spaces count as text here even though the
        // click handler trims them away.
        btnSubmit.setEnabled(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    btnSubmit.setEnabled(false);
                } else {
                    btnSubmit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.btn_submit, R.id.tv_get_code_unbind,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String pCode = etCode.getText().toString().trim();
                // requireNonNull throws NullPointerException if injection has not set mPresenter.
                // tvGetCode is handed over on both branches so the presenter can act on that view.
                Objects.requireNonNull(mPresenter).unbindWx("1",phoneNumber, pCode, tvGetCode);
                break;
            case R.id.tv_get_code_unbind://获取验证码
                // The code request passes null for the code; only the submit branch sends the
                // trimmed field text.
                Objects.requireNonNull(mPresenter).unbindWx("0",phoneNumber, null, tvGetCode);

                break;
        }
    }

    @Override
    public void unbindSuccess() {
        Toast.makeText(this, "微信解绑成功", Toast.LENGTH_SHORT).show();
        // finish closes this screen right after the toast, so the unbind cannot be submitted twice
        // from here.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
