// Plain stand-in for AndroidX Activity's ActivityResult under the name the code uses: a result code and its intent.
package app.result;

public class ActivityOutcome {
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityOutcome(int resultCode, android.content.Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
