package util.core;

import java.io.IOException;

/* Writes two spaces before every line it forwards to the wrapped appendable. */
public final class IndentingAppendable implements Appendable {

  /**
   * Every character is forwarded here after any pending two-space indent.
   */
  public final Appendable out;

  public boolean atLineStart = true;

  public IndentingAppendable(Appendable appendable) {
    this.out = appendable;
  }

  @Override
  public final Appendable append(char c) throws IOException {
    if (this.atLineStart) {
      this.atLineStart = false;
      this.out.append("  ");
    }
    // A newline only arms the indent; the two spaces are written before the next character, so
    // output never ends with a dangling indent.
    this.atLineStart = c == '\n';
    this.out.append(c);
    return this;
  }

  @Override
  public final Appendable append(CharSequence charSequence) throws IOException {
    if (charSequence == null) {
      charSequence = "";
    }
    append(charSequence, 0, charSequence.length());
    return this;
  }

  @Override
  public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
    if (charSequence == null) {
      charSequence = "";
    }
    // Each character goes through append(char), so a line that starts inside the slice gets its
    // indent too, and an empty slice writes nothing.
    for (int i = start; i < end; i++) {
      append(charSequence.charAt(i));
    }
    return this;
  }
}
