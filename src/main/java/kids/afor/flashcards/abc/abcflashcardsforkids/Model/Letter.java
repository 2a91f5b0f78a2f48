package kids.afor.flashcards.abc.abcflashcardsforkids.Model;

/**
 * One card of the words cover flow: a display name and its picture.
 */
public class Letter {

    private String lName;
    private int lImage;

    public Letter(String lName, int lImage) {
        this.lName = lName;
        this.lImage = lImage;
    }

    public String getLName() {
        return lName;
    }

    public int getLImage() {
        return lImage;
    }
}
