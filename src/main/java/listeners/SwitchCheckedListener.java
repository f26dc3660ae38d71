package listeners;

import com.suke.widget.SwitchButton;

/**
 * Switch changes of a SwitchButton. Implementations override onCheckedChanged or
 * onSwitchChanged; the switch calls onCheckedChanged, which by default passes on.
 */
public interface SwitchCheckedListener extends SwitchButton.OnCheckedChangeListener {

    default void onSwitchChanged(SwitchButton view, boolean isChecked) {
    }

    @Override
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
        onSwitchChanged(view, isChecked);
    }
}
