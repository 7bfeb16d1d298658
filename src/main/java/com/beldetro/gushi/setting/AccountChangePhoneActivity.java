/*
 * Lets the user change the account phone number by verification code: it shows the stored number
 * masked, collects the new number and code, and hands both steps to the presenter. Requesting a
 * code and submitting both call changePhone with the unmasked old number, the new number and the
 * get-code view, differing in the first argument and in whether a code is passed. The submit
 * button stays disabled while the code field is empty. Success arrives in changeSuccess, which
 * closes the screen.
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
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.beldetro.gushi.R;
import com.beldetro.gushi.setting.dageger.DaggerAccountChangePhoneConmponent;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountChangePhonePresenter;

import java.util.Objects;

public class AccountChangePhoneActivity extends BaseActivity<AccountChangePhonePresenter, AccountChangePhoneContract.View> implements AccountChangePhoneContract.View {


    @BindView(R.id.tv_old_phone)
    TextView tvPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_code_change)
    EditText etCode;
    @BindView(R.id.tv_get_code_change)
    TextView tvGetCode;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    /**
     * Holds the stored number unmasked; only the label gets the masked copy, and this raw value is
     * what goes to the presenter.
     */
    String phoneNumber;
    @BindView(R.id.tv_86)
    TextView tvPre86;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_change_phone;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountChangePhoneConmponent
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("修改手机号", true);
        phoneNumber = DataHelper.getStringSF(this, "app_user_phone");
        // Masking applies only to an 11-character number, e.g. 13812345678 shows as 138****5678;
        // any other value leaves the label as the layout set it.
        if (!TextUtils.isEmpty(phoneNumber)&&phoneNumber.length()==11) {
            String str = phoneNumber.substring(0,3) + "****"+phoneNumber.substring(7);
            tvPhone.setText(str);
        }
        // Starts disabled because the code field begins empty; the watcher below keeps the button
        // in step as the text changes.
        btnSubmit.setEnabled(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    btnSubmit.setEnabled(false);
                }else {
                    btnSubmit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.tv_get_code_change, R.id.btn_submit, R.id.tv_86})
    public void onViewClicked(View view) {
        // Read before the switch so the code-request and submit branches send the same new number.
        String changePhone = etNewPhone.getText().toString();
        switch (view.getId()) {
            case R.id.btn_submit:
                String code = etCode.getText().toString().trim();
                // requireNonNull throws if the presenter was not injected; "1" and the trimmed
                // code go with the submit.
                Objects.requireNonNull(mPresenter).changePhone("1",phoneNumber,changePhone,code,tvGetCode);
                break;
            case R.id.tv_86:
                break;
            case R.id.tv_get_code_change:
                // Rejects an empty new number, or one equal to the stored number, before asking
                // for a code.
                if (TextUtils.isEmpty(changePhone)||phoneNumber.equals(changePhone)){
                    ArmsUtils.snackbarText("请输入新手机号");
                    return;
                }
                // "0" with a null code marks the code request, in contrast with "1" and the
                // entered code on submit.
                Objects.requireNonNull(mPresenter).changePhone("0",phoneNumber,changePhone,null,tvGetCode);
                break;
            default:
                break;

        }
    }

    @Override
    public void changeSuccess() {
        Toast.makeText(this, "修改手机号成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
