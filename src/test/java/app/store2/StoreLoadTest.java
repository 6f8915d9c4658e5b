package app.store2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.adapter.StorageAdapter;
import app.events6.FileLockHolder;
import app.holder.ValueHolder;
import app.init.ResourceStore;
import app.loader.ListLoader;
import app.loader.ValueLoader;
import app.storage2.CacheLoader;
import unnamed.MessageUtils;

/** The registry's stores read one file per query: the request keys it, the scan host names it, the decoder reads it. */
public class StoreLoadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("view", "home");
        params.put("name", "main");
        return params;
    }

    @Test
    public void storesReadTheFileTheirQueryNames() throws Exception {
        File dir = folder.getRoot();
        Files.write(new File(dir, "{name=main, view=home}").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        FileDataSource source = new FileDataSource(dir);
        ScanHost host = new ScanHost(new FileLockHolder(""));

        assertEquals("hello", new ValueLoader<>(new ValueHolder(), new ValueHolder(), source, host).load(params()));
        assertEquals(Collections.singletonList("hello"),
                new ListLoader<>(new ResourceStore(), new ValueHolder(), source, host).loadAll(params()));
        Map<String, String> other = params();
        other.put("view", "away");
        assertNull(new ValueLoader<>(new ValueHolder(), new ValueHolder(), source, host).load(other));
        // a request whose key is a hidden name builds no query: nothing is found
        assertNull(new ValueLoader<>(new MessageUtils(), new ValueHolder(), source, host).load(params()));
    }

    @Test(expected = FileNotFoundException.class)
    public void storageWithoutItsFolderDoesNotOpen() {
        File missing = new File(folder.getRoot(), "missing");
        FileDataSource source = new FileDataSource(missing);
        new StorageAdapter(new CacheLoader(source, new ScanHost(new FileLockHolder("")))).initialize();
    }
}
