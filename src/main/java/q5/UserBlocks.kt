/*
 * Two coroutine blocks that fill user screens from the stored prefs. UserFragmentLoadBlock
 * collects the shared login StateFlow and, on each emission, rewrites the name and tip texts, the
 * head image and the head's click target. UserInfoLoadBlock fills the account screen once.
 */
package q5

import android.widget.TextView
import click.ClickUtils
import com.dalbenix.fitnesspedometer.R
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.PrefStore

/**
 * Shows the stored user on "mine", or the signed-out texts, each time the sign-in state changes;
 * the head opens login or the account.
 */
class UserFragmentLoadBlock(private val fragment: UserFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Reading viewModel.value can create the LoginViewModel, whose constructor republishes the
     * stored sign-in status. StateFlow hands over its current value at once, and collect never
     * returns until the coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.value as LoginViewModel).state.collect {
            val binding = UserFragment.getBinding(fragment)
            // The emitted state's fields are not read; sign-in is judged again from the stored
            // phone.
            val signedIn = LoginViewModel.isSignedIn()
            binding.tvNikeName.text = if (signedIn) PrefStore.get("", "nickname") as String else "点击登录"
            binding.tvTips.text = if (signedIn) "手机号：" + PrefStore.get("", "phone") else "登录后保存你的运动数据"
            fragment.loadHead(signedIn)
            ClickUtils.setDebouncedClick(200L, binding.ivHead, UserFragmentClickListener(fragment, if (signedIn) 4 else 3))
        }
    }
}

/** Shows the user's nickname, phone and head on the account screen. */
class UserInfoLoadBlock(private val activity: UserInfoActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding as ActivityUserInfoBinding
        binding.tvNikeName.text = PrefStore.get("", "nickname") as String
        binding.root.findViewById<TextView>(R.id.tv_user_phone).text = PrefStore.get("", "phone") as String
        activity.loadDefaultHead()
    }
}
