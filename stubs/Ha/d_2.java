// Stands in for compose-richtext's BasicRichText(modifier, style, children) under an obfuscated name (a), by its compiled signature.
package Ha;

import app.chat.dispatch.Composers;
import com.halilibo.richtext.ui.BasicRichTextKt;
import com.halilibo.richtext.ui.RichTextStyle;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.ui.Modifier modifier, RichTextStyle style, Object children, Object composer, int changed, int mask) {
        BasicRichTextKt.BasicRichText(modifier, style, (Function3) children, Composers.unwrap(composer), changed, mask);
    }
}
