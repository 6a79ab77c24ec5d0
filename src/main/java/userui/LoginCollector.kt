package userui

import android.widget.Toast
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the sign-in state while the phone login has its view: success closes the screen, a
 * failure is shown.
 */
class LoginCollector(private val fragment: PhoneLoginFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect {
            if (it.signedIn) {
                fragment.requireActivity().finish()
            } else if (it.message != null) {
                Toast.makeText(fragment.requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
