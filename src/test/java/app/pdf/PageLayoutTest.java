package app.pdf;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {
    private PdfView view;
    private PageLayout layout;

    @Before
    public void setUp() {
        view = new PdfView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 1000, 1000);
        view.pageCount = 4;
        layout = new PageLayout(view);
    }

    @Test
    public void cellsCoverAbout256PixelsAtTheZoom() {
        layout.recalculate();
        assertEquals(4, (int) layout.cellCount.first);
        assertEquals(250f, layout.cellHeight, 0.001f);

        view.zoom = 2f;
        layout.recalculate();
        assertEquals(8, (int) layout.cellCount.second);
        assertEquals(2000f, layout.scaledPageHeight, 0.001f);
    }

    @Test
    public void offsetIsLocatedOnItsPageAndCell() {
        layout.recalculate();
        PageLayout.PageSlot slot = layout.locateCell(-1600f, false);
        assertEquals(1, slot.page);
        assertEquals(2, slot.row);
        assertEquals(4, layout.locateCell(-1851f, true).row);
    }

    @Test
    public void userPagesMapToDocumentPagesOrNothing() {
        view.originalUserPages = new int[] {2, 0};
        assertEquals(2, layout.toOriginalPage(0));
        assertEquals(-1, layout.toOriginalPage(2));
        view.originalUserPages = null;
        assertEquals(-1, layout.toOriginalPage(4));
    }
}
