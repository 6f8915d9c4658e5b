package app.anr;

//-------------------------------------------------
//-------------- TickTask Runnable ----------------
//-------------------------------------------------
public final class TickTask
    implements Runnable
{
    public volatile boolean ready;

    //-------------------------------------------------
    //---------- Set ready flag to true ---------------
    //-------------------------------------------------
    @Override
    public final void run()
    {
        ready = true;
    }
}
