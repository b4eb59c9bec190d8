package example.domain;

/**
 * A to-do: its id, its title and whether it is completed.
 */
public class ToDo {

	private final String id;
	private final String title;
	private boolean completed;

	public ToDo(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

}
