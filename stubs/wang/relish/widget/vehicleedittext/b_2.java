// Stand-in for the vehicle-plate keyboard (wang.relish.widget.vehicleedittext; its helper is obfuscated as b_2 in
// the build the app used). Plain stand-in: instead of the plate keyboard, bind() makes the EditText take plate
// input from the system keyboard, letters in capitals and no suggestions.
package wang.relish.widget.vehicleedittext;

import android.text.InputType;
import android.widget.EditText;

public class b_2 {

    public void bind(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
