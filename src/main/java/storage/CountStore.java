package storage;

import java.util.List;

import app.model3.Count;

/** The configuration's count records, looked up by configuration name (UpdateManager reads the first). */
public interface CountStore {
    Counts isLogged(String name);

    final class Counts {
        public final List<Count> countsList;

        public Counts(List<Count> countsList) {
            this.countsList = countsList;
        }
    }
}
