/*
 * Lets the user pick images and compresses them, then uploads the compressed files in one request.
 * The returned image address is then posted in a second request, chosen by the extras that started
 * the screen. initView reads the extras and wires the grid, adapter and two buttons; the pick
 * button opens the image picker, whose result comes back through onActivityResult into compress,
 * which refills localPath, the list shared with the grid adapter. The upload button sends
 * localPath, stores the returned obj in imageUrl and calls uploadOrder, uploadBuyPKey or
 * uploadPKey, each of which ends the activity with result code 2 on status "1".
 */
package com.pritetor.comapp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pritetor.comapp.R;
import com.pritetor.comapp.adapter.PayImageAdapter;
import com.pritetor.comapp.url.PayUrl;
import com.pritetor.comapp.util.AppUtils;
import com.pritetor.comapp.util.DefineUtil;
import com.pritetor.comapp.util.GlideLoader;
import com.pritetor.comapp.util.JsonUtils;
import com.pritetor.comapp.util.XHttpuTools;
import com.pritetor.comapp.view.CustomProgress;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PayImageActivity extends BaseActivity {

	/**
	 * Set by PayImageActivity$$ViewBinder during ButterKnife.bind in initView, so these are null
	 * before that call.
	 */
	GridView gvPayImage;
	ImageView ivUp;
	ImageView btnUpload;

	private PayImageAdapter adapter;
	private String orderId;
	private String imagePath;
	private String imageUrl;
	private String pkey;
	private boolean isBuy;
	private String buyId;
	/**
	 * Paths of the compressed images; this same list instance is handed to PayImageAdapter, so
	 * changes show in the grid after notifyDataSetChanged, and it is exactly what uploadImage
	 * sends.
	 */
	private List<String> localPath = new ArrayList<>();
	ArrayList<String> mImagePaths = new ArrayList<>();
	private CustomProgress customProgress;

	@Override
	public void initView() {
		setContentView(R.layout.activity_pay_image);
		ButterKnife.bind(this);
		setTitleBar("上传汇款单");
		// orderId chooses the branch after the image upload: when it is non-empty the order
		// request is sent; otherwise isBuy chooses between the buyId and the pkey request.
		orderId = getIntent().getStringExtra("orderId");
		pkey = getIntent().getStringExtra("pkey");
		isBuy = getIntent().getBooleanExtra("isBuy",false);
		buyId = getIntent().getStringExtra("buyId");

		adapter = new PayImageAdapter(this, localPath);
		gvPayImage.setAdapter(adapter);

		gvPayImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
			}
		});

		// The position is removed from mImagePaths only when it is inside the list, so an index
		// past its end is ignored instead of throwing.
		adapter.setOnDeleteListener(new PayImageAdapter.OnDeleteListener() {
			@Override
			public void onDelete(int position) {
				if(position < mImagePaths.size()) {
					mImagePaths.remove(position);
				}
			}
		});

		ivUp.setOnClickListener(this);
		btnUpload.setOnClickListener(this);

	}

	@Override
	public void widgetClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()){
			case R.id.iv_up:
				// A single "1111" entry is cleared before picking so it is not kept next to the
				// new selection; compress clears the list again in any case.
				if(localPath.size() == 1){
					if(localPath.get(0).equals("1111")){
						localPath.clear();
					}
				}

				pickImage(10021);
				break;
			// The progress dialog is shown and the upload started only when at least one
			// compressed path exists; an empty list only shows a toast.
			case R.id.btn_upload:{
				if(localPath.size() != 0){
					customProgress = CustomProgress.show(this,"",false);
					uploadImage();
				}else {
					AppUtils.toastText(this,"请上传汇款单");
				}

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	//*********** 选择图片 ***********//
	private void pickImage(int what) {
		// Opens the picker with camera, images and videos shown, one media type per selection and
		// at most nine items; the selection returns to onActivityResult under the given request
		// code.
		ImagePicker
				.getInstance()
				.setTitle("标题")//设置标题
				.showCamera(true)//设置是否显示拍照按钮
				.showImage(true)//设置是否展示图片
				.showVideo(true)//设置是否展示视频
				.setSingleType(true)//设置图片视频不能同时选择
				.setMaxCount(9)//设置最大选择图片数目
				.setImageLoader(new GlideLoader())//设置自定义图片加载器
				.start(this,what);
	}

	@Override
	protected void onActivityResult(int requestCode ,int resultCode ,final Intent data){
		// Only request 10021 from pickImage is handled; a cancelled pick with null data leaves
		// localPath as it was.
		if(requestCode == 10021){
			if(data != null){
				// The "selectItems" list is copied into a new list; a missing extra yields an
				// empty list, and compress then just clears localPath.
				final ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
				List<String> selectedPhotos = new ArrayList<>();
				if(stringArrayListExtra!=null){
					for (int i = 0; i < stringArrayListExtra.size(); i++) {
						selectedPhotos.add(stringArrayListExtra.get(i));
					}
				}
				compress(selectedPhotos);
			}
		}
	}

	/**
	 * Clears localPath first so each pick replaces the earlier set, then runs Luban on a new
	 * thread. onSuccess adds one path per output file, so picking three images grows localPath to
	 * three entries, refreshing the grid after each.
	 */
	private void compress(final List<String> photos){
		localPath.clear();
		final List<String> list = photos;
		new Thread(new Runnable() {
			@Override
			public void run(){

				Luban.with(PayImageActivity.this)
						.ignoreBy(100)
						.load(list)                                 // 传入要压缩的图片列表
						.setCompressListener(new OnCompressListener() { //设置回调
							@Override
							public void onStart() {

							}

							@Override
							public void onSuccess(File file) {
								Log.d("UUU33",file.toString());
								localPath.add(file.toString());
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onError(Throwable e) {
								// On a compression error the loading indicator closes and a toast
								// asks the user to upload again; paths already added stay in
								// localPath.
								baseCloseLoading();
								AppUtils.toastText(PayImageActivity.this,"上传失败，请重新上传！");
							}
						}).launch();    //启动压缩
			}
		}).start();
	}

	/**
	 * Posts every path in localPath in one request through datePostCheck; on status "1" the
	 * returned obj becomes imageUrl, which each follow-up request sends with the user id and
	 * token.
	 */
	private void uploadImage(){
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				// The same cancel appears in initViews, failureInitViews and finished; the
				// isShowing check means a later call after the dialog is gone does nothing.
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
				String state = JsonUtils.getJsonParam(result,"status");
				// Any other status only closes the dialog and leaves the screen open, so the user
				// can press upload again.
				if(state.equals("1")){
					imageUrl = JsonUtils.getJsonParam(result,"obj");
					if(!TextUtils.isEmpty(orderId)){
						uploadOrder();
					}else{
						if(isBuy){
							uploadBuyPKey();
						}else {
							uploadPKey();
						}
					}
				}
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}

			@Override
			public void finished() {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}
		}.datePostCheck(DefineUtil.UPLOAD_IMAGE_MULTI, PayUrl.uploadMuliUlr(DefineUtil.USERID,DefineUtil.TOKEN, localPath),PayImageActivity.this);
	}

	//卖产品打款单
	private void uploadOrder(){
		// Posts orderId, the fixed value "1" and imageUrl; on success sets result code 2 with no
		// data and closes.
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
				String status = JsonUtils.getJsonParam(result,"status");
				if(status.equals("1")){
					setResult(2);
					finish();
				}

			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}

			}

			@Override
			public void finished() {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}
		}.datePost(DefineUtil.UPLOAD_ORDER, PayUrl.uploadOrder(DefineUtil.USERID,DefineUtil.TOKEN,orderId,"1",imageUrl),PayImageActivity.this);

	}

	//卖意向单
	private void uploadPKey(){
		// Posts pkey with imageUrl; on success returns result code 2 with imageUrl under "payPic"
		// and closes.
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
				String status = JsonUtils.getJsonParam(result,"status");
				if(status.equals("1")){
					Intent intent = new Intent();
					intent.putExtra("payPic",imageUrl);
					setResult(2,intent);
					finish();
				}
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}

			@Override
			public void finished() {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}
		}.datePost(DefineUtil.UPLOAD_PKEY,PayUrl.uploadPKey(DefineUtil.USERID,DefineUtil.TOKEN,pkey,imageUrl),PayImageActivity.this);
	}

	//买意向单
	private void uploadBuyPKey(){
		// Same flow as uploadPKey but posts buyId to the buy endpoint; reached only when orderId
		// is empty and isBuy is true.
		new XHttpuTools() {
			@Override
			public void initViews(String result) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
				String status = JsonUtils.getJsonParam(result,"status");
				if(status.equals("1")){
					Intent intent = new Intent();
					intent.putExtra("payPic",imageUrl);
					setResult(2,intent);
					finish();
				}
			}

			@Override
			public void failureInitViews(Throwable ex, boolean isOnCallback) {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}

			@Override
			public void finished() {
				if(customProgress != null && customProgress.isShowing()){
					customProgress.cancle();
				}
			}
		}.datePost(DefineUtil.UPLOAD_BUY_YI,PayUrl.uploadBuyPKey(DefineUtil.USERID,DefineUtil.TOKEN,buyId,imageUrl),PayImageActivity.this);
	}


	@Override
	public void truckFailedClick() {}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Deletes the file only when path is non-null, ends with the given suffix and exists; the
	 * return value of delete is not checked.
	 */
	private void deletePng(String path , String end){
		if(path != null && path.endsWith(end)) {
			File  file = new File(path);
			if(file.exists()) {
				file.delete();
			}
		}
	}
}
