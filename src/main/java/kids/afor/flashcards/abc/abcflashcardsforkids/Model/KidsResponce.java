package kids.afor.flashcards.abc.abcflashcardsforkids.Model;

/**
 * The server's answer to registration.php and check_status.php: success is "1" when it knows the
 * device, and status is the device's status ("1" paid).
 */
public class KidsResponce {

    private String success;
    private String status;

    public String getSuccess() {
        return success;
    }

    public String getStatus() {
        return status;
    }
}
