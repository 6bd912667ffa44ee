/*
 * Shows one paged list of notice or news items inside NewsActivity, with pull-down refresh and a
 * loading footer that fetches further pages. loadData requests the page in currentPage for the
 * type mCurrentPType and sets isRundata, and the service answers through gainNoticeTabsuccess or
 * gainNoticeTabfail. Those callbacks append items, work out hasMore and clear isRundata. hasMore
 * adds a footer row, and drawing that row asks for the next page. reLoadData restarts from page 1
 * with the list hidden behind the spinner. reLoadDataDown restarts while keeping old rows until
 * the reply, and the isDown flag tells the success handler to clear them first.
 */
package com.pelrerex.hp.ui.fragment.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.impl.more.NoticeTabImpl;
import com.pelrerex.hp.model.Page;
import com.pelrerex.hp.model.account.AccountSettingImg;
import com.pelrerex.hp.model.more.NoticeTabDataItem;
import com.pelrerex.hp.model.more.NoticeTabListJson;
import com.pelrerex.hp.service.more.HttpNoticeTabService;
import com.pelrerex.hp.ui.base.TRJFragment;
import com.pelrerex.hp.ui.more.DynamicInfoActivity;
import com.pelrerex.hp.ui.more.NewsActivity;
import com.pelrerex.hp.utils.GoLoginUtil;
import com.pelrerex.hp.utils.MemorySave;
import com.pelrerex.hp.utils.NetUtils;
import com.pelrerex.hp.utils.StringUtils;
import com.pelrerex.hp.utils.ToastUtil;
import com.pelrerex.hp.widget.cacheiv.ImageLoader;
import com.pelrerex.hp.widget.xlvfresh.XListView;

import java.util.ArrayList;
import java.util.List;

public class MediaTabItemFragment extends TRJFragment implements NoticeTabImpl, XListView.IXListViewListener, ImageLoader.OnImageLoaderListener {
	private View mContent;
	/**
	 * Whether another page is expected. It adds the footer row in getCount and is set false by
	 * every reload and on every error.
	 */
	boolean hasMore;
	boolean mAdapterSetted;

	private View mProgressBar;
	private XListView mListView;
	private ItemAdapter mAdapter;
	private HttpNoticeTabService httpNoticeTabService;
	/**
	 * Page size sent with each request, also the threshold for hasMore: a page with fewer items
	 * ends the list.
	 */
	private int mPagesize = 10;
	/**
	 * The next page to request. loadData sends it and then increments it, so after reLoadData's
	 * first request it is 2.
	 */
	private int currentPage = 1;
	/**
	 * Set while a request is pending; it blocks reLoadData, reLoadDataDown and the footer row's
	 * next-page request until the request answers or the fragment stops.
	 */
	public boolean isRundata = false;
	/**
	 * Screen width in pixels at creation, used to pick which thumbnail URL each item gets.
	 */
	private int screenWidth;
	/**
	 * Type sent with every request; it stays "0" unless a caller sets this public field first.
	 */
	public String mCurrentPType = "0";
	public ArrayList<String> idList = new ArrayList<String>();
	int mPosition = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		httpNoticeTabService = new HttpNoticeTabService((NewsActivity) getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContent = inflater.inflate(R.layout.fragment_question_lisvt_view, container, false);
		mAdapter = new ItemAdapter(getActivity());
		mProgressBar = mContent.findViewById(R.id.progressContainer);
		mListView = (XListView) mContent.findViewById(R.id.listView);
		mListView.setAdapter(mAdapter);
		mListView.setPullLoadEnable(false);
		mListView.setXListViewListener(this);
		return mContent;
	}

	/**
	 * Unless a reload is forced, a list that already has more than one item is kept and only
	 * mListView.showHeader() is called. An empty list, or one with a single item, is reloaded.
	 */
	public void ld(boolean isReload){
		if(!isReload&& mAdapter!=null&&mAdapter.size>1){
	 
			mListView.showHeader();
		}else{
			reLoadData();
		}
	}
	
	/**
	 * Ignored while a request is pending. Otherwise it resets paging and hasMore, empties and
	 * hides the list, and shows the spinner before asking for page 1.
	 */
	public synchronized void reLoadData() {

		if (mAdapter != null && !isRundata) {
			idList.clear();
			hasMore = false;
			mAdapter.clear();
			mListView.setVisibility(View.GONE);
			mAdapter.notifyDataSetChanged();
			currentPage = 1;
			mProgressBar.setVisibility(View.VISIBLE);
			mContent.findViewById(R.id.rl_empty).setVisibility(View.GONE);
			loadData();
		}
	}

	/**
	 * Pull-down variant. The current rows stay visible, and isDown makes gainNoticeTabsuccess
	 * clear them just before it adds the new page 1.
	 */
	public synchronized void reLoadDataDown() {
		if (mAdapter != null && !isRundata) {
			idList.clear();
			isDown = true;
			hasMore = false;
			currentPage = 1;
			loadData();
		}
	}

	private void loadData() {

		// With no activity or no network nothing is sent and isRundata stays false, so a later
		// reload can try again; the empty view is shown instead.
		if (getActivity() != null && NetUtils.isNetworkConnected(getActivity())) {
			isRundata = true;
			// The post-increment sends the current page number, for example "1", and leaves
			// currentPage pointing at the next one.
			httpNoticeTabService.gainNoticeTab(mCurrentPType, String.valueOf(currentPage++), mPagesize + "");
		} else {
			mProgressBar.setVisibility(View.GONE);
			mContent.findViewById(R.id.listView).setVisibility(View.GONE);
			mContent.findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		// Clearing the flag here means a request still pending at stop no longer blocks reloads
		// after the fragment restarts.
		isRundata = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		mProgressBar.setVisibility(View.GONE);
		mPosition = -1;
		// size is updated only when getCount runs, so this compares against the row count from the
		// last layout. The goToFinanceAll flag is consumed whether or not it was set.
		if (mAdapter != null && mAdapter.size > 1) {
			mProgressBar.setVisibility(View.GONE);
			if(MemorySave.MS.goToFinanceAll){
				mListView.showHeader();
			}
			MemorySave.MS.goToFinanceAll =false;
		} else {
			reLoadData();
		}
	}

	private boolean isDown = false;// 是否下拉

	public class ItemAdapter extends ArrayAdapter<NoticeTabDataItem> {
		public int size;
		public List<NoticeTabDataItem> mfilelist = new ArrayList<NoticeTabDataItem>();
		private Context mContext;

		public ItemAdapter(Activity context) {
			super(context, 0);
			this.mContext = context;
		}

		public int getCount() {
			size = mfilelist.size();
			// One extra row is counted for the loading footer while hasMore is true; for example,
			// 10 items plus the footer gives 11.
			return size + (hasMore ? 1 : 0);
		}

		public void add(NoticeTabDataItem object) {
			mfilelist.add(object);
		}

		public void clear() {
			mfilelist.clear();
			super.clear();
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public NoticeTabDataItem getItem(int position) {
			return mfilelist.get(position);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
				// This is the footer row. Drawing it requests the next page unless one is pending.
				if (position >= size) {
					View view;
					// The footer is inflated fresh on every draw and gets no tag, so when it is
					// recycled the tag check below replaces it with an item layout.
					view = View.inflate(getActivity(), R.layout.loading_item, null);
					if (!isRundata) {
						loadData();
					}
					return view;
				}
				ViewHolders vh;
				// Any view without a holder tag, including a recycled footer, is rebuilt from
				// media_item.
				if (convertView == null || convertView.getTag() == null) {
					vh = new ViewHolders();
					try {
						convertView = LayoutInflater.from(mContext).inflate(R.layout.media_item, null);

						vh.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
						vh.tvSource = (TextView) convertView.findViewById(R.id.tvSource);
						vh.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
						vh.iv_newsicon = (ImageView) convertView.findViewById(R.id.iv_newsicon);

						convertView.setTag(vh);
					} catch (Exception e) {
						return convertView;
					}
				} else {
					vh = (ViewHolders) convertView.getTag();
				}

				NoticeTabDataItem item = mfilelist.get(position);

				vh.tvTitle.setText(item.getContent());
				vh.tvSource.setText(item.getSource());
				vh.tvTime.setText(item.getTime_display());

				// img_path was set in gainNoticeTabsuccess from the thumbnail URL chosen by screen
				// width. An empty path clears the image and sets the fallback background, which
				// also covers a recycled row that still shows another item's picture.
				if (!StringUtils.isEmpty(item.getImg_path())) {
					ImageLoader.getInstances().displayImage("http:" + item.getImg_path(), vh.iv_newsicon, 0.0F, MediaTabItemFragment.this, 0);
				} else {
					vh.iv_newsicon.setImageDrawable(null);
					vh.iv_newsicon.setBackgroundResource(R.drawable.egbank);
				}

				final String id = item.getId();
				// The listener is replaced on every bind, so a recycled row always opens the id of
				// the item it now shows.
				convertView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, DynamicInfoActivity.class);
						intent.putExtra("dynamic_id", id);
						startActivity(intent);
					}
				});

			} catch (Exception e) {
			}
			return convertView;
		}

		public class ViewHolders {

			TextView tvTitle;
			TextView tvSource;
			TextView tvTime;

			ImageView iv_newsicon;

		}

	}

	@Override
	public void onRefresh() {
		// A pull-down gesture restarts from page 1 and keeps the current rows until the reply
		// arrives.
		reLoadDataDown();
	}

	@Override
	public void onLoadMore() {
		// Unlike the footer path, this does not check isRundata first; pull-load is turned off in
		// onCreateView.
		loadData();
	}

	@Override
	public void onProgressImageLoader(ImageView imageView, int currentSize, int totalSize) {

	}

	@Override
	public void onFinishedImageLoader(ImageView imageView, Bitmap bitmap) {

	}

	@Override
	public void gainNoticeTabsuccess(NoticeTabListJson response) {

		try {
			if (response != null) {

				if (response.getBoolen().equals("1")) {
					if (isDown) {// 整个列表从下拉到上拉，set一个isDown = false;
						isDown = false;
						// Clearing only now, after a good reply, keeps the old rows on screen
						// during the pull refresh; page 1 then replaces them.
						mAdapter.clear();
						mListView.stopRefresh();
						mListView.stopLoadMore();
						mListView.setRefreshTime();
					}
					if ((response != null && response.getData() != null) && response.getData().getList() != null) {

						int size = response.getData().getList().size();
						// A full page means there may be more; the reported page count can still
						// end it. For example, 10 items with getCurrentPage() "3" and
						// getTotalPages() 3 sets hasMore false.
						hasMore = size >= mPagesize;

						if (hasMore) {
							Page pageObj = response.getData().getPage();
							int count = pageObj.getTotalPages();
							if (Integer.parseInt(pageObj.getCurrentPage()) >= count) {
								hasMore = false;
							}
						}
						for (int j = 0; j < size; j++) {

							NoticeTabDataItem data = response.getData().getList().get(j);
							
							final AccountSettingImg thumb = data.getThumb();
							String urlKey;
							// Thumbnail by width: below 480 px uses getUrl_s300, 480 to 699 uses
							// getUrl_s700, and 700 or more uses getUrl. A 720 px screen takes
							// getUrl. A null thumb throws, which the catch turns into hasMore
							// false; items added before it stay.
							if(screenWidth<480){
								urlKey = thumb.getUrl_s300();
							}else if(screenWidth>=480 && screenWidth<700){
								urlKey = thumb.getUrl_s700();
							}else{
								urlKey = thumb.getUrl();
							}
							data.setImg_path(urlKey);
							
							mAdapter.add(data);
						}
					}
				} else {
					// Rejected response: paging stops, a logined value of "0" opens the login
					// screen, and the server message is shown as a toast.
					hasMore = false;
					String logined = response.getLogined();
					if (!StringUtils.isEmpty(logined) && logined.trim().equals("0")) {// 未登录
						GoLoginUtil.BaseToLoginActivity(getActivity());
					}
					ToastUtil.showToast(getActivity(), response.getMessage());
				}
				// The empty view appears only when no items are held and logined is "0". In every
				// other case the list is shown, even an empty one.
				if (mAdapter.mfilelist.size() <= 0 && !StringUtils.isEmpty(response.getLogined()) && response.getLogined().equals("0")) {

					mContent.findViewById(R.id.listView).setVisibility(View.GONE);
					mContent.findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
				} else {
					mContent.findViewById(R.id.rl_empty).setVisibility(View.GONE);
					mContent.findViewById(R.id.listView).setVisibility(View.VISIBLE);
				}
			} else {
				hasMore = false;
			}

		} catch (Exception exception) {
			hasMore = false;
			exception.printStackTrace();
		} finally {
			// Always hides the spinner, redraws, and clears isRundata, whatever the outcome; a
			// pull-down refresh that did not succeed ends here.
			if (isDown) {
				isDown = false;
				mListView.stopRefresh();
			}
			mProgressBar.setVisibility(View.GONE);
			mAdapter.notifyDataSetChanged();
			isRundata = false;

		}

	}

	@Override
	public void gainNoticeTabfail() {
		ToastUtil.showToast(getActivity(), getResources().getString(R.string.net_error));
		mProgressBar.setVisibility(View.GONE);
		isDown = false;
		mListView.stopRefresh();
		isRundata = false;
	}

}
