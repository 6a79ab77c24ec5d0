/*
 * Coroutine bodies that fill the weight-record screen: all records into the activity's list, chart
 * and current weight; the stored height; and one page into the adapter. The loaders open WeightDb
 * with use, which closes it after the read, and each writes through the binding cast to
 * ActivityWeightRecordBinding.
 */
package q5

import com.dalbenix.nhealthywalk.databinding.ActivityWeightRecordBinding
import com.dalbenix.nhealthywalk.db.WeightDb
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.PrefStore

/** Loads every record into the activity, the chart and the current weight. */
class WeightRecordLoadBlock(private val activity: WeightRecordActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = WeightDb(activity).use { it.all() }
        // Clearing first makes a reload replace the records rather than add a second copy.
        activity.records.clear()
        activity.records.addAll(records)
        val binding = activity.binding as ActivityWeightRecordBinding
        // x is the list position, so three records plot at x 0, 1 and 2, with weight as y.
        binding.lineChart.setData(LineData(records.mapIndexed { i, record -> Entry(i.toFloat(), record.weight) }))
        // The last record, in the order the database returns, is the current weight.
        binding.tvCurrentWeight.text = if (records.isEmpty()) "-- kg" else "${records.last().weight} kg"
    }
}

/** Shows the stored height. */
class WeightInitBlock(private val activity: WeightRecordActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A string default makes PrefStore read a string, so the cast holds; with no height
        // stored, ifEmpty puts in the dashes.
        val height = PrefStore.get("", "height") as String
        (activity.binding as ActivityWeightRecordBinding).tvCurrentHeight.text = (height.ifEmpty { "--" }) + " cm"
    }
}

/**
 * Loads one page of the list: a refresh replaces the list, a further page is appended. A short
 * page ends load-more.
 */
class WeightPageLoadBlock(
    private val activity: WeightRecordActivity,
    private val page: Int,
    private val isRefresh: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = WeightDb(activity).use { it.page(page, activity.pageSize) }
        val refreshLayout = (activity.binding as ActivityWeightRecordBinding).refreshLayout
        if (isRefresh) {
            activity.getAdapter().replace(records)
            refreshLayout.finishRefresh()
        } else {
            activity.getAdapter().append(records)
            refreshLayout.finishLoadMore()
        }
        activity.pageIndex = page
        // A short page ends load-more: with pageSize 20, a page of 7 sets no more data, while a
        // full 20 leaves load-more on even if nothing follows.
        refreshLayout.setNoMoreData(records.size < activity.pageSize)
    }
}
