/*
 * Turns a score into a message: scores under 35000 get a retry text, higher scores get a code
 * built from the current epoch seconds.
 */
package app.game;

import android.util.Log;

public class CodeGenerator {
    public CodeHelper helper;

    public CodeGenerator(){
        helper = new CodeHelper();
    }

    public String generateCode(int score){
        String str = "Try again ;)";

        if(score >= 35000){
            long timeMilis = System.currentTimeMillis();
            String seconds = Long.toString(timeMilis/1000);
            // The same five-digit prefix is encoded here and then passed to combine again
            // unencoded.
            String encoded = CodeHelper.encode(seconds.substring(0,5));
            String combined = CodeHelper.combine("", encoded);
            str = CodeHelper.combine(combined, seconds.substring(0,5));
            Log.i("", str);
        }

        return str;
    }

}
