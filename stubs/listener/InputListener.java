// Stands in for SplitEditTextView's OnInputListener (com.al.open, not served) under the name the app imports
// (listener.InputListener): told of each change of the code and of the full code.
package listener;

public interface InputListener {
    void onInputFinished(String content);

    void onInputChanged(String content);
}
