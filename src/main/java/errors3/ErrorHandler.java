/*
 * Helpers for failure handling: callNonNull runs a Callable and rejects a null result,
 * reportUncaught normalises a throwable and hands it to the current thread's handler, and
 * checkRunnable rejects a null Runnable.
 */
package errors3;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import app.render.FallbackSource;

import preview.PreviewConfig;

import failure.BaseFailure;
import app.failure.MessageFailure;
import app.failure.WrappedFailure;
import app.failure.WrappedStateFailure;

import java.util.concurrent.Callable;

import unnamed.StringDecoder;

import callbacks.Callback;

public final class ErrorHandler
{
	public static PreviewConfig callNonNull(Callable<PreviewConfig> callable)
	{
		try
		{
			PreviewConfig result = callable.call();
			int seed = ButterKnife$1.a();
			FallbackSource.requireNonNull(result, ButterKnife$1.b(5,
				seed * 2 % seed == 0 ? "" : StringDecoder.decodeText(5, "")));
			return result;
		}
		catch(Throwable throwable)
		{
			// Catches everything, including the failure from requireNonNull, and throws what
			// Callback.wrap returns.
			throw Callback.wrap(throwable);
		}
	}

	public static void reportUncaught(Throwable throwable)
	{
		// A null argument becomes a NullPointerException. Types outside the listed failure and
		// standard exception classes are wrapped in WrappedStateFailure, so an IOException arrives
		// wrapped while an IllegalArgumentException passes unchanged.
		if(throwable == null)
		{
			int seed = r0_2.z();
			throwable = new NullPointerException(r0_2.A(31, 2,
				seed * 3 % seed != 0 ? o_2.B(95, 120, "") : ""));
		}
		else if(!(throwable instanceof WrappedFailure) && !(throwable instanceof MessageFailure) && !(throwable instanceof IllegalStateException) && !(
			throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof BaseFailure))
			throwable = new WrappedStateFailure(throwable);

		throwable.printStackTrace();
		var currentThread = Thread.currentThread();

		var uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
		/*
		 *	Hand the failure to the thread's uncaught-exception handler
		 */
		uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
	}

	public static void checkRunnable(Runnable runnable)
	{
		int seed = StringDecoder.nextSeed();
		// The message is built before the null check, so it is computed even for a non-null
		// runnable.
		String message = StringDecoder.decodeText(2, seed * 2 % seed != 0 ? o_2.B(121, 7, "") : "");
		if(runnable == null)
			throw new NullPointerException(message);
	}
}
