/*
 * Runnable that makes its StyledTextField apply its default text and then show the cursor.
 */
package app.widget;

public final class CursorShowTask
  implements Runnable
{
  public final StyledTextField target;

  public CursorShowTask(StyledTextField styledTextField){ target = styledTextField; }

  @Override
  public final void run()
  {
    StyledTextField target = this.target;
    target.applyDefaultText();
    target.setCursorVisible(true);
  }
}
