package example.graphql;

import example.domain.ToDo;
import example.repository.ToDoRepository;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import javax.inject.Singleton;

/**
 * Answers Mutation.completeToDo: true when the to-do was found and marked completed.
 */
@Singleton
public class CompleteToDoDataFetcher implements DataFetcher<Boolean> {

	private final ToDoRepository toDoRepository;

	public CompleteToDoDataFetcher(ToDoRepository toDoRepository) {
		this.toDoRepository = toDoRepository;
	}

	@Override
	public Boolean get(DataFetchingEnvironment environment) {
		ToDo toDo = toDoRepository.findById(environment.getArgument("id"));
		// An unknown or deleted id answers false and changes nothing.
		if (toDo == null) {
			return false;
		}
		toDo.setCompleted(true);
		return true;
	}

}
