package actions;

import java.util.ArrayList;

import requests.FetchRequest;

/** An action of the config engine that answers at once with a status code. */
public interface SettingsSource {

    int getStartId();

    int getEndId();

    int execute(FetchRequest request, ArrayList<String> args, ArrayList<String> records);
}
