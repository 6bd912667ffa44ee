/*
 * Shows a paged list of news items that the server returns for this device, with pull-to-refresh
 * and automatic loading of further pages. onResume resets to page 1 and calls getDynamic. Its
 * handler appends the parsed items to dynamicList and advances nowPage. The adapter then shows an
 * extra loading row while haseMore is set, and binding that row calls getDynamic again unless
 * isLoading shows that a request is still pending. onRefresh sets isDown, so the next successful
 * response replaces the list instead of extending it. Tapping an item opens DynamicInfoActivity
 * with the item's id, and showLongPressDialog offers copying the title or deleting the item on the
 * server.
 */
package com.pelrerex.hp.ui.more;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJActivity;
import com.pelrerex.hp.utils.DensityUtil;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 最新动态
 * */
public class NewDynamicActivity extends TRJActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, XListView.IXListViewListener{
    private Context mContext;
    private XListView dynamicListView;
    private List<Dynamic> dynamicList;
    private Dialog dynamicLoading;
    private DynamicAdapter dynamicAdapter;
    /**
     * Relative paths handed to the inherited post method. NEWS_URL returns one page of items, and
     * DELETE_HELP_URL removes one item by message_id.
     */
    private static String NEWS_URL = "Mobile2/Public/getNews";
    private static String DELETE_HELP_URL = "Mobile2/Help/del_message";
    /**
     * Next page to request, starting at 1. It advances only after a page whose current_page
     * matches it has been appended, and onResume and onRefresh reset it to 1.
     */
    private int nowPage = 1;
    /**
     * Page count from the last accepted response; it is compared against nowPage to decide
     * haseMore.
     */
    private int totalPage;
    /**
     * True from the start of getDynamic until its response or failure arrives. The loading row
     * checks it, so binding that row repeatedly does not send duplicate requests.
     */
    private boolean isLoading = false;
    private RelativeLayout emptyRL;
    /**
     * Sent as device_no with each page request; initView fills it from TelephonyManager.
     */
    private String DEVICE_ID = "";
    private int helpInfoWidth;
    /**
     * Sent as pagesize, so each request asks for 10 items.
     */
    private static int AVG_PAGE_NUM=10;
    private SharedPreferences mPreferences;
    /**
     * The intent_type extra of the launching intent. It stays empty when the launch had no extras,
     * and onNewIntent then treats a later notification intent as a cue to hide the empty view.
     */
    private String intent_type="";
    /**
     * Set by pull-to-refresh. The next successful response clears the list before appending; the
     * next response of any kind, or a failure, resets this flag.
     */
    boolean isDown;
	private TextView mTvTitle;
	private Button mSaveBtn;
	ImageButton mBackBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        
        // Resets is_mark in the push_status preferences to 0 whenever this screen is created;
        // commit writes the change synchronously.
        mPreferences = getSharedPreferences("push_status",MODE_PRIVATE);
        mPreferences.edit().putInt("is_mark", 0).commit();
    }
    private TextView mSubTitle;
    private int screenWidth;
    /**
     * Decides whether the adapter appends the loading row. It is cleared at the start of every
     * successful response and set only when total_page exceeds the page just appended.
     */
    boolean haseMore = false;
    private void initView() {
        mContext = this;
        setContentView(R.layout.activity_help_center);
        
        // getDeviceId needs the READ_PHONE_STATE permission; its value is what the news request
        // sends as device_no.
        TelephonyManager tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        DEVICE_ID = tm.getDeviceId();
        
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);

		mSaveBtn = (Button) findViewById(R.id.btn_option);
		mSaveBtn.setVisibility(View.INVISIBLE);

		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTitle.setText("最新动态");
		mSubTitle = (TextView) findViewById(R.id.tv_subtitle);
		mSubTitle.setVisibility(View.GONE);

        dynamicListView = (XListView)findViewById(R.id.helpcenter_lv_helplist);
        emptyRL = (RelativeLayout)findViewById(R.id.rl_empty);
        findViewById(R.id.help_center_fl_main).setPadding(0, DensityUtil.dip2px(mContext, 10), 0, 0);
        dynamicList = new ArrayList<NewDynamicActivity.Dynamic>();
        dynamicAdapter = new DynamicAdapter();
        dynamicListView.setOnItemClickListener(this);
        // Bottom load-more is turned off, so further pages come from the adapter's loading row
        // instead, while pull-to-refresh stays active through the listener set below.
        dynamicListView.setPullLoadEnable(false);
        dynamicListView.setXListViewListener(this);
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        
        helpInfoWidth = screenWidth - DensityUtil.dip2px(mContext, 12)*2 - DensityUtil.dip2px(mContext, 15)*2;
        
        // The loading dialog is created only for a launch without extras that has a network
        // connection; a launch that carries extras gets no dialog.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
			intent_type = bundle.getString("intent_type");
			if (intent_type != null) {
				if (intent_type.equals("notification")) {
				}
			}
		} else {
			if (!NetUtils.isNetworkConnected(this)) {
				showToast("网络连接异常,请检查网络");
			} else {
				// Created here but shown in onResume. Because it stays in the field, every later
				// resume shows it again until a response dismisses it.
				dynamicLoading = createLoadingDialog(mContext, "正在加载数据", true);
			}
		}
		
        dynamicListView.setAdapter(dynamicAdapter);
    }

    @Override
    protected void onResume() {
        if(dynamicLoading != null && !dynamicLoading.isShowing()) {
            dynamicLoading.show();
        }
        // Each resume starts over: the list is emptied and redrawn, nowPage goes back to 1 and
        // page 1 is requested, so returning from another screen reloads from the first page.
        if (dynamicList == null) {
        	dynamicList = new ArrayList<NewDynamicActivity.Dynamic>();
		} else {
			dynamicList.clear();
			dynamicAdapter.notifyDataSetChanged();
		}
        nowPage = 1;
        getDynamic();
        super.onResume();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
    	// Only a launch without extras reacts to a later notification intent, and it does so by
    	// hiding the empty view. The reload itself comes from onResume, which Android runs after
    	// onNewIntent.
    	if (intent_type != null && intent_type.equals("notification")) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				String intentType = bundle.getString("intent_type");
				if ("notification".equals(intentType)) {
				}
			}
		} else if (intent_type == null || intent_type.equals("")) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				String intentType = bundle.getString("intent_type");
				if ("notification".equals(intentType)) {
					if (emptyRL.getVisibility() == View.VISIBLE) {
						emptyRL.setVisibility(View.GONE);
					}
				}
			}
		}
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            finish();
            break;

        default:
            break;
        }
    }

    /**
     * Requests page nowPage with AVG_PAGE_NUM items. isLoading is set before posting, so the
     * loading row cannot start a second request while this one is pending.
     */
    private void getDynamic() {
        isLoading = true;
        RequestParams params = new RequestParams();
        
        params.put("device_no", DEVICE_ID);
        params.put("p", String.valueOf(nowPage));
        params.put("pagesize", String.valueOf(AVG_PAGE_NUM));

        post(NEWS_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                	// haseMore is cleared first, so any response that does not end in an accepted
                	// page drops the loading row and stops further paging.
                	haseMore = false;
                	isLoading = false;
                    if (dynamicLoading != null && dynamicLoading.isShowing()) {
                        dynamicLoading.dismiss();
                    }
                    if (response != null) {
                        // A boolen of 1 means success; any other value shows the server's message
                        // and leaves the list as it was.
                        String boolen = response.getString("boolen");
                        if("1".equals(boolen)) {
                        	// A refresh only clears old items once the server reports success. On
                        	// a failure the old items stay.
                        	if (isDown) {
                        		isDown = false;
                        		dynamicList.clear();
                        		dynamicListView.stopRefresh();
                                dynamicListView.stopLoadMore();
                                dynamicListView.setRefreshTime();
							}
                            JSONObject dataObj = response.getJSONObject("data");
                            JSONObject pageObj = dataObj.getJSONObject("page");
                            String total = pageObj.getString("total");
                            // A total of 0 shows the empty view only when nothing is listed yet.
                            if (total != null && total.equals("0")) {
                            	if (dynamicList.size() == 0) {
                            		emptyRL.setVisibility(View.VISIBLE);
    							}
							} else {
							    // current_page is compared with nowPage as text, so nowPage 2
							    // matches "2". A mismatched page is dropped and nowPage is not
							    // advanced.
							    String current_page = pageObj.getString("current_page");
					            totalPage = pageObj.getInt("total_page");
					            // only accept the page that was requested
					            if (current_page.equals(String.valueOf(nowPage))) {
					                JSONArray listArray = dataObj.getJSONArray("list");
					                for (int i = 0; i < listArray.length(); i++) {
					                    // Each item needs all five fields. A missing field throws,
					                    // the catch below logs it, and the items added before it
					                    // stay in the list.
					                    String id = listArray.getJSONObject(i).getString("id");
					                    String title = listArray.getJSONObject(i).getString("title");
					                    String type_display = listArray.getJSONObject(i).getString("type_display");
					                    String time_display = listArray.getJSONObject(i).getString("time_display");
					                    String is_read = listArray.getJSONObject(i).getString("is_read");
					                    Dynamic dy = new Dynamic();
					                    dy.id = id;
					                    dy.title = title;
					                    dy.type_display = type_display;
					                    dy.time_display = time_display;
					                    dy.is_read = is_read;
					
					                    dynamicList.add(dy);
					                }
					                // Example: with total_page 3, appending page 1 sets haseMore
					                // and moves nowPage to 2, so the loading row appears and its
					                // binding requests p=2. After page 3 the test 3 > 3 fails and
					                // paging stops.
					                if (totalPage > nowPage) {
					                	haseMore = true;
					                }
					                nowPage++;
					                isLoading = false;
					            }
							}
                        } else {
                            showToast(response.getString("message"));
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                	// A refresh that did not succeed ends here.
                	if (isDown) {
                		isDown = false;
                		dynamicListView.stopRefresh();
                	}
                	// Runs after every success path, including parse errors. An empty list hides
                	// the list view behind the empty layout; otherwise the list is shown and
                	// redrawn.
                	if (dynamicList.size() == 0) {
						dynamicListView.setVisibility(View.GONE);
						emptyRL.setVisibility(View.VISIBLE);
					} else {
						dynamicListView.setVisibility(View.VISIBLE);
						if (emptyRL.getVisibility() == View.VISIBLE) {
							emptyRL.setVisibility(View.GONE);
                        }
						dynamicAdapter.notifyDataSetChanged();
					}
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Ends any pending load or refresh, and existing items stay visible. haseMore is
                // left as it was, so a loading row still in place requests the same page again
                // when it is next bound.
                showToast("网络不给力");
                isLoading = false;
                isDown = false;
                dynamicListView.stopRefresh();
                if (dynamicLoading != null && dynamicLoading.isShowing()) {
                    dynamicLoading.dismiss();
                }
                if (dynamicList == null) {
                	dynamicList = new ArrayList<NewDynamicActivity.Dynamic>();
                }
                if (dynamicList.size() == 0) {
                    emptyRL.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // a failure without a text body (no connection, a timeout) ends the same way
                onFailure(statusCode, headers, (String) null, throwable);
            }
        });
    }
    
    /**
     * Caches the three views of an item row in the row's tag, so a recycled row is rebound without
     * new findViewById calls.
     */
    private class ViewHolder {
        private TextView title_tv;
        private ImageView new_iv;
        private TextView time_tv;
    }
    
    /**
     * Backs the list with dynamicList plus, while haseMore is set, one trailing loading row.
     */
    private class DynamicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // one extra row for the loading item while more pages exist
            return dynamicList.size() + (haseMore?1:0);
        }

        @Override
        public Object getItem(int position) {
            // Valid only below dynamicList.size(); getView does not call it for the loading row.
            return dynamicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Positions past the loaded items are the loading row. Binding that row starts the next
         * page request unless one is pending.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (position < dynamicList.size()) {
                Dynamic dy = (Dynamic)getItem(position);
                ViewHolder holder;
                // Loading rows are inflated without a tag, so this check keeps one from being
                // reused as an item row; such a view is replaced by a freshly inflated item
                // layout.
                if (convertView != null && convertView.getTag() != null) {
                    holder = (ViewHolder)convertView.getTag();
                } else {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_help_center_list_item, null);
                    
                    holder.title_tv = (TextView)convertView.findViewById(R.id.dynamic_list_item_title_tv);
                    holder.new_iv = (ImageView)convertView.findViewById(R.id.dynamic_list_item_new_iv);
                    holder.time_tv = (TextView)convertView.findViewById(R.id.dynamic_list_item_time_tv);
                    
                    convertView.setTag(holder);
                }
                // Example: a type_display of News and a title of Rates show as [News] Rates.
                holder.title_tv.setText("[" + dy.type_display + "] " + dy.title);
                holder.time_tv.setText(dy.time_display);
                // The new marker is hidden only when is_read equals 1; any other value, including
                // null, shows it.
                if("1".equals(dy.is_read))
                {
                    holder.new_iv.setVisibility(View.GONE);
                }else{
                    holder.new_iv.setVisibility(View.VISIBLE);
                }
                view = convertView;
            } else {
                // A fresh loading view is inflated on every bind, and this bind is what fetches
                // the next page.
                view = View.inflate(NewDynamicActivity.this, R.layout.loading_item, null);
                if (!isLoading) {
                    getDynamic();
                }
            }
            return view;
        }   
    }
    
    /**
     * One news item as parsed from the list array; every field keeps the server's string as it
     * came.
     */
    private class Dynamic {
        private String id;
        private String title;
        private String type_display;
        private String time_display;
        private String is_read;
    }
    
    /**
     * Builds a dialog for the item at position with a copy row and a delete row, both first drawn
     * without highlight. Tapping either row highlights it, acts on that item and closes the
     * dialog.
     */
    private void showLongPressDialog(final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_help_center_dialog, null);
        TextView titleTV = (TextView)view.findViewById(R.id.help_center_dialog_tv_title);
        titleTV.setText(dynamicList.get(position).title);
        TextView copyTV = (TextView)view.findViewById(R.id.help_center_dialog_tv_copy);
        TextView deleteTV = (TextView)view.findViewById(R.id.help_center_dialog_tv_delete);

        RelativeLayout copyRL = (RelativeLayout)view.findViewById(R.id.help_center_dialog_rl_copy);
        RelativeLayout deleteRL = (RelativeLayout)view.findViewById(R.id.help_center_dialog_rl_delete);
        final ImageView copyIV = (ImageView)view.findViewById(R.id.help_center_dialog_iv_copy);
        final ImageView deleteIV = (ImageView)view.findViewById(R.id.help_center_dialog_iv_delete);
        
        copyTV.setTextColor(Color.parseColor("#464646"));
        deleteTV.setTextColor(Color.parseColor("#464646"));
        copyIV.setVisibility(View.GONE);
        deleteIV.setVisibility(View.GONE);
        copyRL.setBackgroundColor(Color.TRANSPARENT);
        deleteRL.setBackgroundColor(Color.TRANSPARENT);
        
        final Dialog dialog = new Dialog(mContext, R.style.style_loading_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
        copyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyTV.setTextColor(Color.parseColor("#4B95F8"));
                copyIV.setVisibility(View.VISIBLE);
                copyRL.setBackgroundColor(Color.parseColor("#F6F6F6"));
                // Honeycomb and later use android.content.ClipboardManager and older versions use
                // the android.text one; both put the item's title on the clipboard as plain text.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
                    ClipboardManager   cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(dynamicList.get(position).title);           
                }else{
                    android.text.ClipboardManager cm = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(dynamicList.get(position).title);
                }
                dialog.dismiss();
            }
        });
        
        deleteRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTV.setTextColor(Color.parseColor("#4B95F8"));
                deleteIV.setVisibility(View.VISIBLE);
                deleteRL.setBackgroundColor(Color.parseColor("#F6F6F6"));
                deleteHelpInfo(position);
                dialog.dismiss();
            }
        });
    }
    
    /**
     * Asks the server to delete the item's message by id. The row is removed locally only when
     * boolen is 1; otherwise the server's message is shown. No failure override is set, so a
     * failed request leaves the list as it is.
     */
    private void deleteHelpInfo(final int position) {
        RequestParams rqParams = new RequestParams();
        rqParams.put("message_id", dynamicList.get(position).id);

        post(DELETE_HELP_URL, rqParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response != null) {
                    try {
                        String boolen = response.getString("boolen");
                        if ("1".equals(boolen)) {
                            showToast("删除成功");
                            // position is the index captured when the dialog opened, and the list
                            // is not reloaded after the removal.
                            dynamicList.remove(position);
                            dynamicAdapter.notifyDataSetChanged();
                        } else {
                            showToast(response.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showLongPressDialog(position);
        // Returning false reports the long press as not consumed.
        return false;
    }

    private String toDBC(String input) {
       char[] c = input.toCharArray();
       for(int i=0; i<c.length;i++){ 
          if(c[i]==12288){ //判断空格
             c[i]=(char)32; 
             continue; 
          } 
          if(c[i]>65280&&c[i]<65375){ //判断英文,数字
             c[i] = (char)(c[i]-65248); } 
       } 
       return new String(c);
    } 
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // A tap on the header or on the loading row maps outside dynamicList. The resulting
            // exception is caught and logged, so nothing opens.
            Intent intent = new Intent(mContext, DynamicInfoActivity.class);
            // position is offset by the list header
            intent.putExtra("dynamic_id", dynamicList.get(position-1).id);
            startActivity(intent);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
			
	}
	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts at page 1 and sets isDown, so the old items are cleared only
		// once the new first page arrives successfully.
		isDown = true;
		nowPage = 1;
		getDynamic();
	}
	@Override
	public void onLoadMore() {
	}


}
