/*
 * Requests the next page as a RecyclerView nears its end: each scroll event reads the child count,
 * the item count and the first visible position. A pending load ends once the item count rises
 * above previousTotal. onLoadMore is then called when visibleThreshold or fewer items remain
 * beyond the screen.
 */
package com.eldetix.greatblessdriver.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends
	RecyclerView.OnScrollListener {
	
	public static String className = EndlessRecyclerOnScrollListener.class.getSimpleName();
	
	public int previousTotal = 0;	//总的数据条数
	private boolean loading = true;	//是否正在加载
	
	int firstVisibleItem, visibleItemCount, totalItemCount;	//第一个可见条目位置、可见条目数量、总条目数量
	
	public int visibleThreshold = 5;	//定义最小剩余条目数量
	
	private int currentPage = 1;	//页数

	private LinearLayoutManager linearLayoutManager;	//线性布局管理器
	
	
	public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
		this.linearLayoutManager = linearLayoutManager;
	}
	

	//recyclerView 发生滚动时候调用
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		
		visibleItemCount = recyclerView.getChildCount();	//获取屏幕上显示的条目数量
		
		totalItemCount = linearLayoutManager.getItemCount();	//获取适配器现有条目数量
		
		firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();	//获取第一个可视条目位置
		
		if(loading){
			if (totalItemCount > previousTotal) {
				loading = false;
				previousTotal = totalItemCount;
			}
		}
		
		// With 20 items, 8 on screen and the first visible at 7, 20 - 8 = 12 <= 7 + 5 = 12, so
		// page 2 is requested.
		if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {	//剩余条目不超过最小剩余数量时加载下一页
			currentPage++;
			onLoadMore(currentPage);
			loading = true;
		}

	}


	// 设置是否正在加载 和 总数量
	public void reset(int previousTotal, boolean ture) {
		this.previousTotal = previousTotal;
		this.loading = ture;
	}
	
	public abstract void onLoadMore(int currPageNum);
}
