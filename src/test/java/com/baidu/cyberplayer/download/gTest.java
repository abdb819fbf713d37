/*
 * Checks g's success and failure callbacks against a task of two TS files: progress and current
 * callback after a success, message and PAUSED status after a failure.
 */
package com.baidu.cyberplayer.download;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gTest {
    @Test
    public void savedFileGoesOnAndFailurePauses() {
        d task = new d();
        task.tsFiles = 2;
        g step = new g(task);
        step.a(true);
        // One saved file of two: 100 * 1 / 2 = 50.
        assertEquals(50, task.progress);
        assertSame(step, task.current);
        step.a(false);
        assertEquals("save the 1th ts file - interrupted", task.f);
        assertEquals(AbstractDownloadableVideoItem.DownloadStatus.PAUSED, task.e);
        task.f = null;
        step.a(true);
        step.a(false);
        assertEquals(1, task.h);
        assertNull(task.f);
    }
}
