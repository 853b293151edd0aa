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
            String millis = Long.toString(timeMilis/1000);
            String encoded = CodeHelper.encode(millis.substring(0,5));
            String combined = CodeHelper.combine("", encoded);
            str = CodeHelper.combine(combined, millis.substring(0,5));
            Log.i("", str);
        }

        return str;
    }

}
