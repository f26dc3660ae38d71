// Stand-in for the Fc SDK's end of a contact sync (fcability, not served): kind 0 keeps the list the watch took in
// the contact ability.
package fcability;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

public final class ContactCompleteAction implements Action {
    private final int kind;
    private final ContactAbility ability;
    private final List<?> contacts;

    public ContactCompleteAction(int kind, ContactAbility ability, List<?> contacts) {
        this.kind = kind;
        this.ability = ability;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ability.contacts = new ArrayList<>(contacts);
        }
    }
}
