/*
 * Throwable that carries an integer code and skips stack-trace capture: fillInStackTrace returns
 * the instance without calling super.
 */
package unnamed;

public final class CodedThrowable extends Throwable {
  public final int code;

  public CodedThrowable(String message, int code) {
    super(message);
    this.code = code;
  }

  @Override
  public final Throwable fillInStackTrace() {
    int code = this.code;
    return this;
  }

}
