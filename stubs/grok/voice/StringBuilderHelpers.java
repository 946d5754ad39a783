// Stands in for R8's outlined StringBuilder tail of Kotlin data-class toString (the last long, the closing text) under the name TimingStats calls.
package grok.voice;

final class StringBuilderHelpers {
    private StringBuilderHelpers() {}

    static String appendLongAndClose(long value, String close, StringBuilder sb) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
