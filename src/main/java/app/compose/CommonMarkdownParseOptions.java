package app.compose;

import app.dispatch2.HashCodes;

public final class CommonMarkdownParseOptions {
    /**
     * All three options are enabled in the shared default instance.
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

    // Only autolink takes part in equality and hashing.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof CommonMarkdownParseOptions)) {
            return false;
        }
        return this.autolink == ((CommonMarkdownParseOptions) obj).autolink;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal instances always hash alike.
        return Boolean.hashCode(this.autolink);
    }

    @Override
    public final String toString() {
        // Prints all three fields, even though two of them do not affect equality.
        return HashCodes.appendTail(new StringBuilder("CommonMarkdownParseOptions(autolink=").append(this.autolink)
                .append(", latexEnabled=").append(this.latexEnabled).append(", toolUsageEnabled="),
                this.toolUsageEnabled, ")");
    }
}
