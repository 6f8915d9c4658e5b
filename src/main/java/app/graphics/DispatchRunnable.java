/*
 * Runnable whose action is chosen by kind: 0 hands a Hasher's finished result to its listeners, 1
 * and 2 call a static hook on a camera presenter or a video recording fragment, and any other
 * value calls a hook on a tutorial activity. The target is cast to the type its kind implies, so a
 * mismatched pair throws ClassCastException.
 */
package app.graphics;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable
{
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Runs the task associate by this object.
   */
	  @Override
	  public final void run()
	  {
	    switch (this.kind)
	    {
	    case 0:
	    {
	      Hasher localLottieCompositionLoader = (Hasher)this.target;
	      ChunkInfo result = localLottieCompositionLoader.result;
	      // Nothing is delivered while the loader has no result yet.
	      if (result != null)
	      {
	        Object localLottieComposition = result.value;
	        if (localLottieComposition != null)
	        {
	          // Copying the listener list first means a listener that adds or removes listeners
	          // while being called does not disturb this loop.
	          synchronized (localLottieCompositionLoader)
	          {
	            ArrayList<ResultCallback> localArrayList2 = new ArrayList<>(localLottieCompositionLoader.successListeners);
	            Iterator<ResultCallback> localIterator = localArrayList2.iterator();
	            while (localIterator.hasNext())
	            {
	              ResultCallback localOnCompositionLoadedListener = (ResultCallback)localIterator.next();
	              localOnCompositionLoadedListener.onResult(localLottieComposition);
	            }
	          }
	        }
	        else
	        {
	          // A result without a value counts as a failure and its error goes to the loader's
	          // failure path.
	          localLottieCompositionLoader.notifyFailure(result.error);
	        }
	      }
	      return;
	    }
	    case 1:
	      CameraPresenter.g((CameraPresenter)this.target);
	      return;
	    case 2:
	      VideoRecordingFragment.o((VideoRecordingFragment)this.target);
	      return;
	    // Every kind outside 0 to 2 lands here.
	    default:
	      TutorialPassportActivity.o((TutorialPassportActivity)this.target);
	      return;
	    }
	  }
	}
