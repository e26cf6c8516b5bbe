package common;

import com.dorrolia.liveearthcamers.Helpers.ImageLoadTask;
import com.dorrolia.liveearthcamers.Helpers.MyFirebaseInstanceIDService;

/**
 * The image load of a data-only message: as ImageLoadTask, it posts the title and body with the
 * picture once it arrives, and the tap opens the splash. The message's type, link and icon type
 * play no part in that notification.
 */
public class DataNotificationTask extends ImageLoadTask {
    public DataNotificationTask(MyFirebaseInstanceIDService service, String imageUrl, String type, String link,
                                String title, String body, String iconType) {
        super(service, imageUrl, title, body);
    }
}
