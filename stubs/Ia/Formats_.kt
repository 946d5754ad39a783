// Stands in for compose-richtext's RichTextString.Format (p_2) and its seven format objects (h_2 ... i_2, each d) under obfuscated names.
package Ia

import com.halilibo.richtext.ui.string.RichTextString

typealias p_2 = RichTextString.Format

object h_2 { @JvmField val d: p_2 = RichTextString.Format.Italic }
object j_2 { @JvmField val d: p_2 = RichTextString.Format.Bold }
object o_2 { @JvmField val d: p_2 = RichTextString.Format.Underline }
object l_2 { @JvmField val d: p_2 = RichTextString.Format.Strikethrough }
object m_2 { @JvmField val d: p_2 = RichTextString.Format.Subscript }
object n { @JvmField val d: p_2 = RichTextString.Format.Superscript }
object i_2 { @JvmField val d: p_2 = RichTextString.Format.Code }
