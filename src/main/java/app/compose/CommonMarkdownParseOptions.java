/*
 * Immutable value holding three markdown parsing switches, with value-based equality and a shared
 * Default that turns all three on.
 */
package app.compose;

import app.dispatch2.HashCodes;

public final class CommonMarkdownParseOptions {
    /**
     * Shared instance with every switch true. Any other instance with all three true is equal to
     * it and hashes the same.
     */
    public static final CommonMarkdownParseOptions Default = new CommonMarkdownParseOptions(true, true, true);
    public final boolean autolink;
    public final boolean latexEnabled;
    public final boolean toolUsageEnabled;

    public CommonMarkdownParseOptions(boolean autolink, boolean latexEnabled, boolean toolUsageEnabled) {
        this.autolink = autolink;
        this.latexEnabled = latexEnabled;
        this.toolUsageEnabled = toolUsageEnabled;
    }

    // All three options take part in equality and hashing.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonMarkdownParseOptions)) {
            return false;
        }
        CommonMarkdownParseOptions other = (CommonMarkdownParseOptions) obj;
        return this.autolink == other.autolink && this.latexEnabled == other.latexEnabled
                && this.toolUsageEnabled == other.toolUsageEnabled;
    }

    /**
     * With all three true each term is 1231, giving (1231 * 31 + 1231) * 31 + 1231 = 1222383. A
     * single false swaps in 1237 for that field.
     */
    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal instances always hash alike.
        return (Boolean.hashCode(this.autolink) * 31 + Boolean.hashCode(this.latexEnabled)) * 31
                + Boolean.hashCode(this.toolUsageEnabled);
    }

    @Override
    public final String toString() {
        // Prints all three fields.
        return HashCodes.appendTail(new StringBuilder("CommonMarkdownParseOptions(autolink=").append(this.autolink)
                .append(", latexEnabled=").append(this.latexEnabled).append(", toolUsageEnabled="),
                this.toolUsageEnabled, ")");
    }
}
