package listeners;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;

/**
 * Buttons of the onboarding's connect page: type 0 opens the device search, any other type skips
 * pairing and opens the main screen as a new task.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectDeviceFragment fragment;
    public final int type;

    public ConnectClickListener(ConnectDeviceFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == ConnectDeviceFragment.TYPE_DEFAULT) {
            fragment.startTo(fragment.getMActivity(), ConnectActivity.class);
            return;
        }
        Intent intent = new Intent(fragment.getMActivity(), MainActivity.class);
        // The onboarding pages are closed, so back does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startTo(intent);
    }
}
