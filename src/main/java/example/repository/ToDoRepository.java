package example.repository;

import example.domain.ToDo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Keeps the to-dos in memory, in the order they were created, for the life of the server.
 */
@Singleton
public class ToDoRepository {

	private final Map<String, ToDo> toDos = new LinkedHashMap<>();
	private long lastId;

	public synchronized List<ToDo> findAll() {
		return new ArrayList<>(toDos.values());
	}

	public synchronized ToDo findById(String id) {
		return toDos.get(id);
	}

	/**
	 * Saves a new, not completed to-do under the next id and returns it.
	 */
	public synchronized ToDo create(String title) {
		ToDo toDo = new ToDo(String.valueOf(++lastId), title);
		toDos.put(toDo.getId(), toDo);
		return toDo;
	}

	public synchronized boolean deleteById(String id) {
		return toDos.remove(id) != null;
	}

}
