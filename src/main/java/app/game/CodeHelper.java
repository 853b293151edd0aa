/*
 * Turns a string of digits into letters, each digit d becoming the letter d places after 'A', and
 * joins two strings.
 */
package app.game;

public class CodeHelper {

    public static String encode(String digits){
        StringBuilder letters = new StringBuilder();
        for(char digit : digits.toCharArray()){
            // Worked example: '0' gives 'A' and '7' gives 'H'. Characters that are not digits are
            // not checked and land outside A–J.
            letters.append((char)('A' + digit - '0'));
        }
        return letters.toString();
    }

    public static String combine(String first, String second){
        return first + second;
    }
}
