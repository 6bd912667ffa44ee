/*
 * Presents a feedback form where the user enters a phone number and a message, can pick a feedback
 * type from a dialog, and submits the form over HTTP. initView wires the views and builds the
 * loading dialog, the empty type dialog and the service. A submit click checks connectivity; then
 * submitVerify checks the fields in order, and submitFeedback shows the loading dialog before
 * calling the service. The service answers through gainFeedbacksuccess or gainFeedbackfail, and
 * both of them dismiss the loading dialog. typeSelectedPosition is shared by the type dialog's
 * click handler and the adapter, which marks the chosen row.
 */
package com.pelrerex.hp.ui.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.FeedbackImpl;
import com.pelrerex.hp.model.more.FeedbackJson;
import com.pelrerex.hp.service.more.HttpFeedbackService;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.text.CustomEditTextLeftIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的功能实现类
 *
 */
public class FeedbackActivity extends TRJActivity implements FeedbackImpl,View.OnClickListener,TextWatcher{
	
	ImageButton mBackBtn;
	
	private Button mSaveBtn;
	
	private TextView mTvTitle,mSubTitle;
	
	private TextView tvInputNum;
	
	private CustomEditTextLeftIcon teleNumberET;
	
	private EditText feedMessageET;
	
	private Button submitBT;
	
	private Dialog submitLoadding;
	
	private List<FeedTypeObj> feedTypeList;
	
	private Context mContext;
	
	private RelativeLayout feedTypeRL;
	
	/**
	 * Index into feedTypeList of the chosen type; -1 means nothing is chosen, so no row shows its
	 * check image until a row is clicked.
	 */
	private int typeSelectedPosition=-1;
	
	private TextView typeTV;
	
	private AlertDialog feedDialog;
	
	/**
	 * Screen width in pixels, read once in initView and used to size the type dialog.
	 */
	private int screenWidth;
	
	private ListView typeListView;

	private HttpFeedbackService feedbackService;
	
	/**
	 * Text placed before and after the remaining-character count in tvInputNum.
	 */
	private String inputCountPrefix;
	private String inputCountSuffix;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		mContext=FeedbackActivity.this;
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_feedback);
		getScreenWidthHeight();
		
		inputCountPrefix = getResources().getString(R.string.more_str16);
		inputCountSuffix = getResources().getString(R.string.more_str17);
		
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);
		
		mSaveBtn = (Button) findViewById(R.id.btn_option);
		// INVISIBLE rather than GONE, so the button still takes its space in the title bar, unlike
		// the subtitle below.
		mSaveBtn.setVisibility(View.INVISIBLE);
		
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText(getResources().getString(R.string.more_str18));
		
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);
		
		teleNumberET=(CustomEditTextLeftIcon)findViewById(R.id.feedback_et_telenumber);
		feedMessageET=(EditText)findViewById(R.id.feedback_et_feedmessage);

		tvInputNum=(TextView)findViewById(R.id.tvInputNum);
		
		submitBT=(Button) findViewById(R.id.feedback_bt_submit);
		
		feedTypeRL=(RelativeLayout)findViewById(R.id.feedback_rl_feedtype);
		
		typeTV=(TextView)findViewById(R.id.feedback_tv_type);
		
		teleNumberET.setInputType(InputType.TYPE_CLASS_PHONE);
		submitBT.setOnClickListener(this);	
		feedTypeRL.setOnClickListener(this);
		feedMessageET.addTextChangedListener(this);
		// The dialog is created with no content; its layout and list are set each time
		// showFeedTypeDialog opens it.
		feedDialog=getFeedTypeDialog(mContext);
		feedMessageET.setHint(getResources().getString(R.string.more_str19));
		teleNumberET.setIcon(getResources().getDrawable(R.drawable.mobile));
		teleNumberET.getET().setTextColor(Color.parseColor("#747474"));
		teleNumberET.getET().setTextSize(16);
		teleNumberET.getET().setHintTextColor(Color.parseColor("#949494"));
		teleNumberET.getET().setSingleLine(true);
		teleNumberET.setHint(getResources().getString(R.string.more_str20));
		submitLoadding=createLoadingDialog(mContext, getResources().getString(R.string.more_str21), true);
		
		feedTypeList=new ArrayList<FeedTypeObj>();
		
		// The service receives this activity twice; the activity implements FeedbackImpl, whose
		// success and failure methods end a submission.
		feedbackService = new HttpFeedbackService(this, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * 获取屏幕的宽度
	 */
	private void getScreenWidthHeight(){		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}
	
	private AlertDialog getFeedTypeDialog(final Context context){
		return new AlertDialog.Builder(context).create();
	}
	
	private void showFeedTypeDialog(){
		// show() comes first so the custom layout set next replaces the dialog's own content
		// instead of being overwritten when the dialog is first created.
		if(!feedDialog.isShowing()){
			feedDialog.show();
			Window window=feedDialog.getWindow();
			window.setContentView(R.layout.activity_feedback_dialog_type);
			// The width is 80% of the screen; for example, 1080 px gives 864 px, while the height
			// fits the list.
			window.setLayout((int) (screenWidth*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
			typeListView=(ListView) window.findViewById(R.id.feedback_dialog_lv_list);
			FeedTypeAdapter adapter=new FeedTypeAdapter();
			typeListView.setAdapter(adapter);
			typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					if(FeedbackActivity.this.typeSelectedPosition!=position){
						FeedbackActivity.this.typeSelectedPosition=position;
					}
					// Shows the name of the clicked type in the form, then closes the dialog, so
					// reopening it rebuilds the adapter with the new mark.
					FeedbackActivity.this.typeTV.setText(feedTypeList.get(typeSelectedPosition).typeName);
					feedDialog.dismiss();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.feedback_bt_submit:
			// When offline, only a toast is shown and no field is checked.
			if(!NetUtils.isNetworkConnected(mContext)){
				ToastUtil.showToast(mContext, getResources().getString(R.string.tv_network));
				return;
			}else{
				submitVerify(teleNumberET.getEdtText().toString(),feedMessageET.getText().toString());
			}
			break;
		case R.id.feedback_rl_feedtype:
			showFeedTypeDialog();
			break;
		}
	}
	
	/**
	 * Only the first failing check shows a toast, in this order: empty phone, length other than
	 * 11, empty message; for example, a 10-character number with an empty message gives only the
	 * length toast.
	 */
	private void submitVerify(String teleNumber,String message){
		if(teleNumber==null||"".equals(teleNumber)){
			showToast(getResources().getString(R.string.more_str22));
		}else{
			if(teleNumber.length()!=11){
				showToast(getResources().getString(R.string.more_str23));
			}else{
				if(message==null||"".equals(message)){
					showToast(getResources().getString(R.string.more_str24));
				}else{
					submitFeedback(teleNumber, message);
				}
			}
		}
	}
	
	private void submitFeedback(String teleNumber,String message){
		// Guards against showing the loading dialog twice if submit is pressed again while a
		// request is running.
		if(!submitLoadding.isShowing()){
			submitLoadding.show();
		}
		feedbackService.gainFeedback(teleNumber, message);
	}
	
		
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 显示剩余可输入字数（最多200字）
		tvInputNum.setText(inputCountPrefix + (200-s.length()) + inputCountSuffix);
	}
	
	/**
	 * Lists feedTypeList in the type dialog; item ids are just positions.
	 */
	private class FeedTypeAdapter extends BaseAdapter{
		
		@Override
		public int getCount() {
			return feedTypeList.size();
		}

		@Override
		public Object getItem(int position) {
			return feedTypeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FeedTypeObj feedType= (FeedTypeObj) getItem(position);
			ViewHolder holder=null;
			// A new row is inflated only when no recycled view is given; recycled rows reuse the
			// holder stored in their tag.
			if(convertView==null){
				holder=new ViewHolder();
				convertView=LayoutInflater.from(mContext).inflate(R.layout.activity_feedback_dialog_type_list_item, null);
				holder.feedTV=(TextView)convertView.findViewById(R.id.feedback_dialog_item_tv_name);
				holder.feedIV=(ImageView) convertView.findViewById(R.id.feedback_dialog_item_iv_img);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			holder.feedTV.setText(feedType.typeName);
			// Only the selected row shows the check image; any other row hides it with GONE, which
			// a recycled row needs.
			if(typeSelectedPosition==position){
				holder.feedIV.setVisibility(View.VISIBLE);
			}else{
				holder.feedIV.setVisibility(View.GONE);
			}
			return convertView;
		}	
	}

	@Override
	public void gainFeedbacksuccess(FeedbackJson response) {
		if(submitLoadding.isShowing()){
			submitLoadding.dismiss();
		}
		// A null response dismisses the loading dialog and shows nothing else.
		if(response!=null){
			String boolen;
			try {
				boolen = response.getBoolen();
				// "1" means success and shows a self-dismissing dialog; any other value shows the
				// server's message as a toast, and any exception is printed and swallowed.
				if("1".equals(boolen)){
					createDialogDismissAuto(getResources().getString(R.string.more_str25), R.drawable.icon_sucess);
				}else{
					showToast(response.getMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void gainFeedbackfail() {
		// A failed request always shows the network-error toast and closes the loading dialog.
		showToast(getResources().getString(R.string.net_error));
		if(submitLoadding.isShowing()){
			submitLoadding.dismiss();
		}
	}
	
	private class ViewHolder{
		private ImageView feedIV;
		private TextView feedTV;
	}
	
	/**
	 * typeName is the text shown in the dialog rows and in typeTV.
	 */
	private class FeedTypeObj{
		private String typeNo;
		private String typeName;
	}
}
