/*
 * Runnable that tells its StyledTextField to clear its default text.
 */
package app.widget;

public final class ScheduledUpdateTask
  implements Runnable
{
  public final StyledTextField target;

  public ScheduledUpdateTask(StyledTextField styledTextField){
	  target = styledTextField; 
  }
  
  @Override
  public final void run()
  {
	  target.clearDefaultText();
  }
}
