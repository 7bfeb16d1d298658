/*
 * Screen that shows and edits one child's profile as a fixed five-row list: avatar, nickname,
 * gender, birthday and a delete row. initData posts event 3002, and onEvent fills the rows from
 * the user info cached in UserInfoManager. Edits come from the nickname and gender screens, a date
 * picker, or a gallery pick followed by a crop. Each edit writes into childBeans and then sends
 * every current value, plus the stored headImgId, through mPresenter.updateChildInfo. Presenter
 * callbacks show a snackbar and post 3001.
 */
package com.beldetro.gushi.child;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.child.adapter.ChildAdapter;
import com.beldetro.gushi.child.bean.ChildBean;
import com.beldetro.gushi.child.dageger.DaggerChildConmponent;
import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.child.mvp.presenter.ChildPresenter;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.OnChangeInfoListener;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.utils.DateFormatUtils;
import com.beldetro.gushi.utils.FileUtils;
import com.beldetro.gushi.view.pickerview.builder.TimePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.Subscriber;

public class ChildActivity extends BaseActivity<ChildPresenter, ChildContract.View>
        implements ChildContract.View, ChildAdapter.OnItemClickListener, OnChangeInfoListener {

    @BindView(R.id.rv_setting_list)
    RecyclerView rvSettingList;

    /**
     * Row order is fixed: index 0 avatar, 1 nickname, 2 gender, 3 birthday, 4 delete. Every
     * get(0..3) in this class depends on that order.
     */
    private ArrayList<ChildBean> childBeans = new ArrayList<>();
    private ChildAdapter adapter;
    /**
     * Set only in uploadImgComplete, so it stays null until an avatar upload succeeds on this
     * screen. Each updateChildInfo call passes it as it stands.
     */
    private String headImgId;

    /**
     * These request codes tell results apart in onActivityResult. REQ_PHOTO_CUT is used by crop,
     * which runs after a REQ_PHOTO result.
     */
    private final int REQ_NICKNAME = 1001;
    private final int REQ_GENDER = 1002;
    private final int REQ_PHOTO = 1003;
    private final int REQ_PHOTO_CUT = 1004;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as both the activity and the view, then injects
        // mPresenter, which every submit and delete path below uses.
        DaggerChildConmponent
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_child;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("孩子信息设置",true);

        // onDestroy unregisters this listener, which keeps registration balanced across the
        // activity's life.
        UserInfoManager.getInstance().registerOnChangeInfoListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvSettingList.setLayoutManager(manager);
        // Rows must be added in this order because the rest of the class reads them by index. The
        // first argument goes to ChildAdapter, and rows 1 to 3 share 102.
        childBeans.add(new ChildBean(101, "头像", "", ""));
        childBeans.add(new ChildBean(102, "宝宝昵称", "", ""));
        childBeans.add(new ChildBean(102, "性别", "", ""));
        childBeans.add(new ChildBean(102, "生日", "", ""));
        childBeans.add(new ChildBean(103, "删除孩子信息", "", ""));

        adapter = new ChildAdapter(childBeans);
        rvSettingList.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        // This post is what fills the rows: onEvent below handles code 3002 by reading the cached
        // user info.
        EventBusManager.getInstance().post(3002);
    }


    @Override
    public void updateComplete(String content) {
        ArmsUtils.snackbarText(content);
        // This class does not handle event 3001 itself.
        EventBusManager.getInstance().post(3001);
    }

    @Override
    public void deleteComplete(String content) {
        ArmsUtils.snackbarText(content);
        // Clears the locally stored sex and birthday. The list rows keep their text until the next
        // 3002 event refills them.
        AppFun.setChildSex(this,"");
        AppFun.setChildBirthday(this,"");
        EventBusManager.getInstance().post(3001);
    }

    @Override
    public void uploadImgComplete(String headImgEnd, String headImgId) {
        // Keeps the new image id so later edits send it too. It then shows the image in row 0 and
        // resubmits the whole profile with that id.
        this.headImgId = headImgId;
        childBeans.get(0).setImgEnd(headImgEnd);
        String nickname = childBeans.get(1).getTextEnd();
        String gender = childBeans.get(2).getTextEnd();
        String birthday = childBeans.get(3).getTextEnd();
        adapter.notifyDataSetChanged();
        /* 提交到服务器 */
        mPresenter.updateChildInfo(headImgId, nickname, gender, birthday);
    }

    @Override
    public void updateInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Dispatch depends on which view inside the row was clicked. Position matters only for
        // tv_end and iv_head_img.
        if (view.getId() == R.id.tv_delete) {
            mPresenter.deleteChildInfo();
        } else if (view.getId() == R.id.tv_submit) {
            String nickname = childBeans.get(1).getTextEnd();
            String gender = childBeans.get(2).getTextEnd();
            String birthday = childBeans.get(3).getTextEnd();
            mPresenter.updateChildInfo(headImgId, nickname, gender, birthday);
        } else if (view.getId() == R.id.tv_end) {
            // Positions 1, 2 and 3 are nickname, gender and birthday. Any other position does
            // nothing.
            switch (position) {
                case 1:
                    Intent nicknameIntent = new Intent(this, ChildNicknameActivity.class);
                    nicknameIntent.putExtra("nickname", childBeans.get(1).getTextEnd());
                    startActivityForResult(nicknameIntent, REQ_NICKNAME);
                    break;
                case 2:
                    Intent genderIntent = new Intent(this, ChildGenderActivity.class);
                    genderIntent.putExtra("gender", childBeans.get(2).getTextEnd());
                    startActivityForResult(genderIntent, REQ_GENDER);
                    break;
                case 3:
                    /* 开始时间 */
                    Calendar startCal = Calendar.getInstance();
                    // The picker allows dates from 1970-01-01 up to the current moment.
                    startCal.setTimeInMillis(DateFormatUtils.str2Long("1970-01-01", false));
                    /* 结束时间 */
                    Calendar endCal = Calendar.getInstance();
                    endCal.setTimeInMillis(System.currentTimeMillis());
                    /* 默认选中 */
                    Calendar dateCal = Calendar.getInstance();
                    String defaultDateStr = childBeans.get(3).getTextEnd();
                    // With no birthday yet, the picker opens on today: dateCal becomes the same
                    // Calendar object as endCal.
                    if (TextUtils.isEmpty(defaultDateStr)) {
                        dateCal = endCal;
                    } else {
                        dateCal.setTimeInMillis(DateFormatUtils.str2Long(defaultDateStr, false));
                    }
                    // When a date is picked, it is formatted back to a string, stored in row 3,
                    // and the full profile is submitted at once, with no separate save step.
                    new TimePickerBuilder(this, (date, v) -> {
                        String dateStr = DateFormatUtils.long2Str(date.getTime(), false);
                        childBeans.get(3).setTextEnd(dateStr);
                        /* 提交 */
                        String nickname = childBeans.get(1).getTextEnd();
                        String gender = childBeans.get(2).getTextEnd();
                        String birthday = childBeans.get(3).getTextEnd();
                        mPresenter.updateChildInfo(headImgId, nickname, gender, birthday);
                    }).setTitleText("生日")//标题文字
                        .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                        .setItemVisibleCount(5)
                        .setDate(dateCal)
                        .setRangDate(startCal, endCal)
                        .build()
                        .show();
            }
        }  else if (view.getId() == R.id.iv_head_img) {
            // Only the avatar row opens the gallery.
            if (position == 0) {
                Intent photoIntent = new Intent(Intent.ACTION_PICK);
                photoIntent.setType("image/*");
                startActivityForResult(photoIntent, REQ_PHOTO);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through, so nothing changes and nothing is submitted.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_NICKNAME) {
                if (data != null) {
                    // The extra key must match the one ChildNicknameActivity puts in its result.
                    String newNickName = data.getStringExtra("newNickname");
                    childBeans.get(1).setTextEnd(newNickName);
                    /* 提交 */
                    String nickname = childBeans.get(1).getTextEnd();
                    String gender = childBeans.get(2).getTextEnd();
                    String birthday = childBeans.get(3).getTextEnd();
                    mPresenter.updateChildInfo(headImgId, nickname, gender, birthday);
                }
            } else if (requestCode == REQ_GENDER) {
                if (data != null) {
                    // The value is the "1" or "2" code that ChildGenderActivity returns under this
                    // key.
                    String newGender = data.getStringExtra("newGender");
                    childBeans.get(2).setTextEnd(newGender);
                    /* 提交 */
                    String nickname = childBeans.get(1).getTextEnd();
                    String gender = childBeans.get(2).getTextEnd();
                    String birthday = childBeans.get(3).getTextEnd();
                    mPresenter.updateChildInfo(headImgId, nickname, gender, birthday);
                }
            } else if (requestCode == REQ_PHOTO) {
                if (data != null) {
                    // The picked image URI goes to crop. The cropped result comes back under
                    // REQ_PHOTO_CUT.
                    crop(data.getData());
                }
            } else if (requestCode == REQ_PHOTO_CUT) {
                if (data != null) {
                    // crop sets return-data, so the cropped bitmap arrives in the "data" extra. It
                    // is compressed to a file and uploaded, and uploadImgComplete continues from
                    // there.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    File file = FileUtils.compressImage(bitmap);
                    mPresenter.uploadImg(file);
                }
            }
        }
    }

    @Subscriber
    public void onEvent(int type) {
        // Only 3002 is handled here. A null user info or a null children object clears rows 0 to
        // 3.
        if (type == 3002) {
            UserInfoBean infoBean = UserInfoManager.getInstance().getUserInfoBean();
            if (infoBean == null) {
                childBeans.get(0).setImgEnd("");
                childBeans.get(1).setTextEnd("");
                childBeans.get(2).setTextEnd("");
                childBeans.get(3).setTextEnd("");
                adapter.notifyDataSetChanged();
            } else {
                if (infoBean.getChildren() != null) {
                    UserInfoBean.Child child = infoBean.getChildren();
                    String childId = child.getApp_user_child_id();
                    String nickname = child.getApp_user_child_nickname();
                    String birthday = child.getApp_user_child_birthday();
                    String gender = child.getApp_user_child_gender();
                    String headImgUrl = child.getApp_user_child_avatar_url();
                    // When the child exists but its id is empty, the rows are left exactly as they
                    // were.
                    if (!TextUtils.isEmpty(childId)) {
                        childBeans.get(0).setImgEnd(headImgUrl);
                        childBeans.get(1).setTextEnd(nickname);
                        childBeans.get(2).setTextEnd(gender);
                        childBeans.get(3).setTextEnd(birthday);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    childBeans.get(0).setImgEnd("");
                    childBeans.get(1).setTextEnd("");
                    childBeans.get(2).setTextEnd("");
                    childBeans.get(3).setTextEnd("");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
       /* 清除缓存 */
        headImgId = null;
        // Runs on every destroy, not only after an upload.
        FileUtils.deleteAllFiles(null);

        UserInfoManager.getInstance().unregisterOnChangeInfoListener(this);
        super.onDestroy();
    }

    /**
     * 裁切图片
     */
    private void crop(Uri uri) {
        // Asks a crop activity for a square 1:1 cut at 250 by 250 in JPEG format, with the bitmap
        // returned inside the result intent instead of written to a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 输出图片大小
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        //设置输出文件的格式和内容
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQ_PHOTO_CUT);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
