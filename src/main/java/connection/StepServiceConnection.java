/*
 * Links a bound service to the home fragment. Once the binder arrives, it is wrapped in a
 * Messenger and sent a what-0 message whose replyTo is the fragment's Messenger.
 */
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dalbenix.nhealthywalk.ui.main.MainFragment;

/**
 * 1: once the step service is bound, hands it the home screen's messenger for the counts.
 */
public final class StepServiceConnection implements ServiceConnection {
    public final MainFragment fragment;
    public final int index;

    public StepServiceConnection(MainFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Message message = Message.obtain(null, 0);
        message.replyTo = fragment.getMessenger();
        try {
            new Messenger(service).send(message);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
