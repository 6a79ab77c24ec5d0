package d5;

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 1: pull to refresh reloads the first page of the weight list; load more asks for the next.
 */
public final class RefreshListener implements OnRefreshLoadMoreListener {
    public final WeightRecordActivity activity;
    public final int index;

    public RefreshListener(WeightRecordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.loadPage(true);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        activity.loadPage(false);
    }
}
