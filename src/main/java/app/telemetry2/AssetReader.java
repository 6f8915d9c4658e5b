/*
 * Reads a text asset bundled with the application into a String. The constructor captures the
 * application's AssetManager once. readAsset opens the named file, reads it into a buffer sized
 * from the stream's available count, and decodes it. Every failure path logs and returns null
 * instead of throwing.
 */
package app.telemetry2;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class AssetReader
{
    public final static Logger2 LOG;

    static
    {
        LOG = LoggerProvider.getLogger( AssetReader.class );
    }

    /**
     * Stays null when the constructor receives a null application, which makes every readAsset
     * call return null.
     */
    public AssetManager assets;

    public AssetReader( @Nullable Application application )
    {
        if (application != null)
        {
            assets = application.getAssets();
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public String readAsset( @NonNull String fileName )
    {
        if (TextUtils.isEmpty( fileName ))
        {
            LOG.logMessage( 's', "Ask to read from assets empty file name" );
            return null;
        }

        if (assets == null)
        {
            LOG.logMessage( 's', "assetManager is null" );
            return null;
        }

        try (InputStream is = assets.open( fileName ))
        {
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read( buffer );
            is.close();

            // Decodes with the platform default charset.
            return new String( buffer );
        }
        catch (IOException e)
        {
            LOG.logMessage( 's', "failed to read file %s ", fileName, e );
            return null;
        }
    }
}
