/*
 * Matches exactly one character and prints itself as a CharMatcher.is call, with that character
 * written as a backslash-u escape of four uppercase hex digits.
 */
package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {
    public final char expected;

    public SingleCharMatcher(char c) {
        this.expected = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] array = new char[6];
        array[0] = '\\';
        array[1] = 'u';
        array[2] = '\0';
        array[3] = '\0';
        array[4] = '\0';
        array[5] = '\0';
        char c = this.expected;
        // Fills slots 5 down to 2, starting from the lowest nibble, so 'A' (0x41) gives 0041; all
        // four slots are written, so the zero placeholders never appear.
        for (int i = 0; i < 4; i++) {
            array[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
            c = (char) (c >> 4);
        }
        sb.append(String.copyValueOf(array));
        sb.append("')");
        return sb.toString();
    }
}
