package actions;

import java.util.ArrayList;

import requests.FetchRequest;

/** An action of the config engine, keyed by its start and end ids, that answers on a ContentSink. */
public interface ContentLoader {

    int getStartId();

    int getEndId();

    void execute(FetchRequest request, ArrayList<String> args, ArrayList<String> records);

    void setResultListener(ContentSink sink);
}
