/*
 * Lets a user fill in a progress entry (name, text, date, owner, up to five images and one video)
 * and send it to the server. Picked images go through Luban compression into mList, whose last
 * element is a placeholder add tile. The video comes from RecordVideoActivity or from the picker.
 * On send, getInput validates the input and then hands off to the handler, which uploads each
 * image in turn and collects the returned URLs, then uploads the video, and finally calls
 * uploadContent to post every field in one request. These steps share the fields isImage, mList,
 * imageUrlList, imageUrls, videoPath and videoUrl.
 */
package com.pritetor.comapp.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.Tool.PermissionsChecker;
import com.pritetor.comapp.adapter.NewProjectAdapter;
import com.pritetor.comapp.url.NewProjectUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.GlideLoader;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.UploadImageUtils;
import com.pritetor.comapp.util.XHttpUtilTool;
import com.pritetor.comapp.view.CustomProgress;
import com.pritetor.comapp.view.MyGridView;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NewProjectActivity extends BaseActivity  {
    /**
     * Request codes matched in onActivityResult: one for a recorded video, and one for logging in
     * again after the server reports a broken session.
     */
    private final int TO_CAMERA = 1;
    private final int LOGIN = 2;
    private NewProjectAdapter adapter;
    private Dialog dialog;
    private ImagePicker imagePicker;

    EditText textViewNameNewProject;
    EditText edittextContentNewProject;
    MyGridView gridviewImageVideoView;
    VideoView videoViewNewProject;
    ImageView imageViewVideoNewProject;
    TextView textViewTimeNewProject;
    EditText textViewManNewProject;
    Button buttonSendNewProject;
    TextView textView_imageNum_newProject;
    TextView textView_video_newProject;
    private Button btn_pick_photo;
    private Button btn_cancel;
    private Button btn_take_photo;
    /**
     * The calendar holds the chosen date, and simpleDateFormat renders it as yyyy-MM-dd in the
     * date field, which is the value that is sent.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Compressed image paths in pick order, followed by the placeholder "1" whenever compression
     * is not running. The grid click treats the last position as the add tile, and the handler's
     * size checks count on that trailing entry.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Server URLs of the images uploaded in this send, in the order their uploads succeeded. An
     * image whose upload fails adds no entry.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private String title;
    private String content;
    private String time;
    private String owner;
    /**
     * Stays empty unless a video upload succeeds; it is sent as the video field of the content
     * request.
     */
    private String videoUrl = "";
    ImageView imageView2VideoNewProject;
    private MediaController mediaController;
    private String list_id;
    /**
     * Five fixed slots that match the five image parameters of the content request; a slot that
     * gets no URL keeps the empty string.
     */
    private String[] imageUrls = new String[]{"", "", "", "", ""};
    private CustomProgress customProgress;
    /**
     * Local path of the recorded or picked video. When it is non-empty, a video upload follows the
     * images.
     */
    private String videoPath;

    /**
     * isImage tells successResult whether a returned URL belongs in imageUrlList or in videoUrl.
     * The handler sets it before starting each kind of upload.
     */
    private boolean isImage;
    private boolean isWait;
    // Uploads the picked images one after another, then the video, then the content.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message numbers form a chain. 1 uploads image 0; each k from 2 to 5 follows
            // image k-2 and uploads image k-1 if one exists; 6 follows the fifth image; 10 uploads
            // the video; 12 follows the video; 13 copies the URLs and moves on. Example with mList
            // = [a, b, c, "1"], size 4: step 1 uploads a; step 2 sees 4 > 2 and uploads b; step 3
            // sees 4 > 3 and uploads c; step 4 sees 4 > 4 is false and sends 13.
            switch (msg.what) {
                case 1:
                    isImage = true;
                    // Clearing drops the URLs of an earlier send, so that case 13 copies only this
                    // round's results.
                    imageUrlList.clear();
                    if (mList.size() >= 1) {
                        customProgress = CustomProgress.show(NewProjectActivity.this, "正在上传图片附件", false);
                        upLoad(mList.get(0), 0);
                    }
                    break;

                case 2:
                    // Because of the trailing placeholder, mList.size() > 2 holds only when a real
                    // image sits at index 1. Otherwise the image phase ends and step 13 takes
                    // over.
                    if (mList.size() > 2) {
                        upLoad(mList.get(1), 1);
                    } else {
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.cancle();
                        }
                        handler.sendEmptyMessage(13);
                    }
                    break;

                case 3:
                    if (mList.size() > 3) {
                        upLoad(mList.get(2), 2);
                    } else {
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.cancle();
                        }
                        handler.sendEmptyMessage(13);
                    }
                    break;

                case 4:
                    if (mList.size() > 4) {
                        upLoad(mList.get(3), 3);
                    } else {
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.cancle();
                        }
                        handler.sendEmptyMessage(13);
                    }
                    break;

                case 5:
                    if (mList.size() > 5) {
                        upLoad(mList.get(4), 4);
                    } else {
                        if (customProgress != null && customProgress.isShowing()) {
                            customProgress.cancle();
                        }
                        handler.sendEmptyMessage(13);
                    }
                    break;

                // Step 6 follows the fifth image, index 4, which is the picker's maximum, so
                // nothing more is uploaded from the list.
                case 6:
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                    handler.sendEmptyMessage(13);
                    break;

                case 10:
                    // Routes the next result to videoUrl. upLoad will finish by sending i + 2 =
                    // 12.
                    isImage = false;
                    customProgress = CustomProgress.show(NewProjectActivity.this, "正在上传视频附件", false);
                    upLoad(videoPath, 10);
                    break;

                // Reached after the video upload whether or not it succeeded. The content is
                // posted with whatever videoUrl holds at that point.
                case 12:
                    textView_video_newProject.setText("1/1");
                    if (customProgress != null && customProgress.isShowing()) {
                        customProgress.cancle();
                    }
                    uploadContent();
                    break;

                case 13:
                    // Copies the URLs in upload order into the fixed slots. Slots beyond the list
                    // keep their previous values, which start as empty strings.
                    for (int i = 0; i < imageUrlList.size(); i++) {
                        imageUrls[i] = imageUrlList.get(i);
                    }
                    // The video goes only after all images, so every attachment URL is in place
                    // before uploadContent reads the fields.
                    if (!TextUtils.isEmpty(videoPath)) {
                        handler.sendEmptyMessage(10);
                    } else {
                        uploadContent();
                    }
                    break;
            }
        }
    };
    private PermissionsChecker mPermissionsChecker;
    private static final int REQUEST_PERMISSION = 4;
    /**
     * Checked only before opening RecordVideoActivity, and only on Android 6.0 and above, in
     * startActivityToUpload.
     */
    private String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // ButterKnife.bind must follow setContentView so that the binder can find every required
        // view in the inflated layout.
        setContentView(R.layout.activity_new_project);
        ButterKnife.bind(this);
        setTitleBar("新建进度");
        mPermissionsChecker = new PermissionsChecker(this);
        mediaController = new MediaController(this);
        // The initial placeholder shows a single add tile in the grid before anything is picked.
        mList.add("1");
        // list_id comes from the launching intent and is passed on unchanged in the content
        // request.
        list_id = getIntent().getStringExtra("list_id");
        adapter = new NewProjectAdapter(mList, this);
        gridviewImageVideoView.setAdapter(adapter);
        // Fills the date field with today's date, so a send made without opening the date picker
        // still carries a date.
        updateDate();
        click();
    }

    public void click() {
        gridviewImageVideoView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the placeholder tile, and it opens the picker for up to
                // five images or videos, but not both, under request code 10021. Any other
                // position opens PhotosActivity on the real paths. Example: with mList = [a, b,
                // "1"], tapping position 2 opens the picker, and tapping position 1 sends [a, b]
                // with index 1.
                if (position == (mList.size() - 1)) {
                    ImagePicker.getInstance()
                            .setTitle("标题")//设置标题
                            .showCamera(true)//设置是否显示拍照按钮
                            .showImage(true)//设置是否展示图片
                            .showVideo(true)//设置是否展示视频
                            .setSingleType(true)//设置图片视频不能同时选择
                            .setMaxCount(5)//设置最大选择图片数目
                            .setImageLoader(new GlideLoader())//设置自定义图片加载器
                            .start(NewProjectActivity.this, 10021);
                } else {
                    Intent photosIntent = new Intent(NewProjectActivity.this, PhotosActivity.class);
                    String[] arrayList = new String[mList.size() - 1];
                    for (int i = 0; i < mList.size() - 1; i++) {
                        arrayList[i] = mList.get(i).toString();
                    }
                    photosIntent.putExtra("imageUrls", arrayList);
                    photosIntent.putExtra("index", position);
                    startActivity(photosIntent);
                    overridePendingTransition(R.anim.umeng_socialize_fade_in, R.anim.umeng_socialize_fade_out);
                }
            }
        });
        // The activity itself is the listener for these views and for the dialog buttons created
        // in show; their ids are handled in widgetClick.
        imageViewVideoNewProject.setOnClickListener(this);
        buttonSendNewProject.setOnClickListener(this);
        textViewTimeNewProject.setOnClickListener(this);
        imageView2VideoNewProject.setOnClickListener(this);
    }

    @Override
    public void truckFailedClick() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            // The three dialog ids exist only after show has created dialog. Each of them
            // dismisses the chooser once its action has started.
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            // Picks one existing video. Request code 99 is handled in onActivityResult, where it
            // sets videoPath.
            case R.id.btn_pick_photo:
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(false)//设置是否显示拍照按钮
                        .showImage(false)//设置是否展示图片
                        .showVideo(true)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, 99);
                dialog.dismiss();
                break;
            case R.id.btn_take_photo:
                startActivityToUpload();
                dialog.dismiss();
                break;
            case R.id.button_send_newProject:
                getInput();
                break;
            case R.id.imageView_video_newProject:
                show(view);
                break;
            case R.id.textView_time_newProject:
                showTime();
                break;
            case R.id.imageView2_video_newProject:
                show(view);
                break;
        }
    }

    private void getInput() {
        // Only the name and the owner are required; content may be empty.
        title = AppUtils.toStringTrim_ET(textViewNameNewProject);
        if (TextUtils.isEmpty(title)) {
            AppUtils.toastText(this, "请输入进度名称");
            return;
        }
        content = AppUtils.toStringTrim_ET(edittextContentNewProject);
        // The date is read from the text field rather than from the calendar. updateDate has
        // filled it since initView, so it is never empty.
        time = AppUtils.toStringTrim_TV(textViewTimeNewProject);
        owner = AppUtils.toStringTrim_ET(textViewManNewProject);
        if (TextUtils.isEmpty(owner)) {
            AppUtils.toastText(this, "请输入进度负责人");
            return;
        }
        // mList.size() > 1 means at least one compressed image besides the placeholder, and a size
        // of 1 means the placeholder alone. While compression runs, mList can be empty, and then
        // no branch starts anything.
        if (mList.size() > 1) {
            handler.sendEmptyMessage(1);
        } else if (mList.size() == 1 && !TextUtils.isEmpty(videoPath)) {
            handler.sendEmptyMessage(10);
        } else if (mList.size() == 1 && TextUtils.isEmpty(videoPath)) {
            uploadContent();
        }
    }

    private void getVido() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 5);
    }


    private void showVideo() {
        // Only the path and the media controller are set. onPrepared is empty, so playback is left
        // to the controller.
        videoViewNewProject.setVideoPath(videoPath);
        videoViewNewProject.setMediaController(mediaController);
        videoViewNewProject.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        videoViewNewProject.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void show(View view) {
        // Each call builds a new chooser dialog and stores it in dialog, so the buttons' dismiss
        // calls close the latest one. With BOTTOM gravity, lp.y = 20 lifts the dialog 20 pixels
        // off the bottom edge.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_select, null);
        btn_take_photo = (Button) inflate.findViewById(R.id.btn_take_photo);
        btn_pick_photo = (Button) inflate.findViewById(R.id.btn_pick_photo);
        btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        btn_take_photo.setOnClickListener(this);
        btn_pick_photo.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, PERMISSIONS);
    }

    private void startActivityToUpload() {
        // From Android 6.0 on, a missing permission opens PermissionsActivity with
        // REQUEST_PERMISSION instead of the recorder. No branch of onActivityResult matches that
        // code, so the user must choose recording again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            } else {
                startActivityForResult(new Intent(this, RecordVideoActivity.class), TO_CAMERA);
            }
        } else {
            startActivityForResult(new Intent(this, RecordVideoActivity.class), TO_CAMERA);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RecordVideoActivity returns the file in the path extra. A non-empty path hides the add
        // icon and shows the preview together with the second icon, which reopens the chooser to
        // replace the video.
        if (requestCode == TO_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                videoPath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(videoPath)) {
                    videoViewNewProject.setVisibility(View.VISIBLE);
                    imageView2VideoNewProject.setVisibility(View.VISIBLE);
                    imageViewVideoNewProject.setVisibility(View.GONE);
                    showVideo();
                }
            }
        } else if (requestCode == LOGIN && resultCode == RESULT_OK) {
            // After a successful login only a toast follows; nothing is resent automatically.
            AppUtils.toastText(NewProjectActivity.this, "请重新上传！");
        } else if (requestCode == 10021 && data != null) {
            List<String> tempImageList = data.getStringArrayListExtra("selectItems");
            List<String> imageList = new ArrayList<>();
            if (tempImageList != null) {
                for (int i = 0; i < tempImageList.size(); i++) {
                    imageList.add(tempImageList.get(i));
                }
            }
            compress(imageList);
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            List<String> selectItems = data.getStringArrayListExtra("selectItems");
            if (selectItems != null && !selectItems.isEmpty()) {
                videoPath = selectItems.get(0);
                if (!TextUtils.isEmpty(videoPath)) {
                    videoViewNewProject.setVisibility(View.VISIBLE);
                    imageView2VideoNewProject.setVisibility(View.VISIBLE);
                    imageViewVideoNewProject.setVisibility(View.GONE);
                    showVideo();
                }
            }
        }
    }


    private void compress(final List<String> images) {
        // Clearing removes the placeholder as well. It comes back once every picked image has
        // been handled, whether its compression succeeded or not.
        mList.clear();
        if (images.isEmpty()) {
            mList.add("1");
            adapter.notifyDataSetChanged();
            return;
        }
        // done counts handled images, whether they succeeded or failed, across the callbacks.
        // Holding it in an array lets the anonymous listener write to it.
        final int[] done = new int[1];
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Files under the 100 KB ignoreBy threshold are passed through without
                // compression.
                Luban.with(NewProjectActivity.this)
                        .ignoreBy(100)
                        .load(images)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }
                            @Override
                            public void onSuccess(File file) {
                                Log.d("UUU33",file.toString());
                                mList.add(file.toString());
                                done[0]++;
                                // The counter shows how many images are in mList, read before the
                                // placeholder is added. With three picks that all succeed, the
                                // second success shows 2/5.
                                textView_imageNum_newProject.setText(mList.size() + "/5");
                                // Once every picked image has been handled, the add tile is
                                // appended.
                                if (done[0]==images.size()){
                                    mList.add("1");
                                }
                                adapter.notifyDataSetChanged();
                            }
                            @Override
                            public void onError(Throwable e) {
                                // A failed image is left out of mList. Counting it in done still
                                // lets the placeholder come back after the last callback.
                                baseCloseLoading();
                                AppUtils.toastText(NewProjectActivity.this,"上传失败，请重新上传！");
                                done[0]++;
                                if (done[0]==images.size()){
                                    mList.add("1");
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }).launch();
            }
        }).start();
    }

    /**
     * Sends one file to the upload endpoint together with the stored user id and token.
     * successResult acts on the reply's status: 1 stores obj as an image or video URL according to
     * isImage; 2 clears the session and opens LoginActivity; any other status shows the message
     * and, for an image, blanks its mList entry. finishedResult then sends i + 2, so image 0 leads
     * to step 2, image 4 to step 6, and the video, sent with i = 10, to step 12.
     */
    private void upLoad(String path, final int i) {
        isWait = true;
        new UploadImageUtils() {
            @Override
            public void successResult(String result) {
                int status = JsonUtils.getJsonParamInt(result, "status");
                String message = JsonUtils.getJsonParam(result, "message");
                if (status == 1) {
                    String obj = JsonUtils.getJsonParam(result, "obj");
                    if (isImage) {
                        // Successful results are appended in upload order.
                        imageUrlList.add(obj);
                    } else {
                        videoUrl = obj;

                    }
                } else if (status == 2) {
                    // The shared static session values are cleared before LoginActivity is opened
                    // under code LOGIN.
                    DefineUtil.USERID = "";
                    DefineUtil.TOKEN = "";
                    startActivityForResult(new Intent(NewProjectActivity.this, LoginActivity.class), LOGIN);
                    AppUtils.toastText(NewProjectActivity.this, "账号登录异常，请重新登录");
                } else {
                    AppUtils.toastText(NewProjectActivity.this, message);
                    if (isImage) {
                        // Replacing the entry rather than removing it keeps later indexes and the
                        // placeholder where they are, so the handler's size checks still line up.
                        mList.remove(i);
                        mList.add(i, "");
                    }
                }
            }

            @Override
            public void finishedResult() {
                handler.sendEmptyMessage(i + 2);
                adapter.notifyDataSetChanged();
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void error() {
            }
        }.upload(NewProjectUrl.upLoad(path, DefineUtil.USERID, DefineUtil.TOKEN), this);
    }


    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker and Calendar both count months from zero, so monthOfYear is stored
            // unchanged. updateDate then refreshes the field that the send reads.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        }
    };

    private void updateDate() {
        textViewTimeNewProject.setText(simpleDateFormat.format(calendar.getTime()));
    }

    private void showTime() {
        // The dialog opens on the date last chosen, or on today if none has been chosen yet.
        new DatePickerDialog(this, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Posts every field in one request built by NewProjectUrl.upLoadContent, with empty image
     * slots and an empty videoUrl sent as empty strings. State 1 closes the activity. Any other
     * state shows the server message, or a fallback when the message is empty. finished dismisses
     * the progress dialog shown here.
     */
    private void uploadContent() {
        customProgress = CustomProgress.show(this, "正在上传内容", false);
        XHttpUtilTool tilTool = new XHttpUtilTool() {

            @Override
            public void success(int state, String msg, String content) {
                if (state == 1) {
                    finish();
                } else {
                    AppUtils.toastText(NewProjectActivity.this, TextUtils.isEmpty(msg) ? "上传失败，请重新上传！" : msg);
                }
            }

            @Override
            public void finished() {
                if (customProgress != null && customProgress.isShowing()) {
                    customProgress.cancle();
                }
            }

            @Override
            public void failed(Throwable ex, boolean isOnCallback) {
                AppUtils.toastText(NewProjectActivity.this, "上传失败，请重新上传！");
            }

            @Override
            public void successNull() {

            }
        };
        tilTool.datePostNoToast(NewProjectUrl.upLoadContent(DefineUtil.USERID, DefineUtil.TOKEN,list_id, title, content,
                imageUrls[0],imageUrls[1],imageUrls[2],imageUrls[3],imageUrls[4], videoUrl, owner, time));
    }
}
