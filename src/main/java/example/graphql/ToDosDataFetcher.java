/*
 * Answers the to-do list query by passing each request to the shared repository.
 */
package example.graphql;

import example.domain.ToDo;
import example.repository.ToDoRepository;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import javax.inject.Singleton;

/**
 * Answers Query.toDos with all to-dos.
 */
@Singleton
public class ToDosDataFetcher implements DataFetcher<Iterable<ToDo>> {

	private final ToDoRepository toDoRepository;

	public ToDosDataFetcher(ToDoRepository toDoRepository) {
		this.toDoRepository = toDoRepository;
	}

	@Override
	public Iterable<ToDo> get(DataFetchingEnvironment environment) {
		// The repository copies its values while holding its lock, so later creates or deletes
		// leave a returned list unchanged.
		return toDoRepository.findAll();
	}

}
