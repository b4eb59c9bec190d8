package example.graphql;

import example.domain.ToDo;
import example.repository.ToDoRepository;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings("ClassOverridesFinalMethod")
class $CreateToDoDataFetcherDefinition extends AbstractBeanDefinition<CreateToDoDataFetcher> implements BeanFactory<CreateToDoDataFetcher> {

	protected $CreateToDoDataFetcherDefinition(
		Class<CreateToDoDataFetcher> beanType,
		AnnotationMetadata annotationMetadata,
		boolean requiresReflection,
		Argument... arguments) {
		super(beanType, annotationMetadata, requiresReflection, arguments);
	}

	public $CreateToDoDataFetcherDefinition() {
		this(
			CreateToDoDataFetcher.class, new AnnotationMetadataHierarchy(
				new DefaultAnnotationMetadata(
					(Map)AnnotationUtil.internMapOf(
						"javax.inject.Singleton", Collections.EMPTY_MAP),
					(Map)AnnotationUtil.internMapOf(
						"javax.inject.Scope", Collections.EMPTY_MAP),
					(Map)AnnotationUtil.internMapOf(
						"javax.inject.Scope", Collections.EMPTY_MAP),
					(Map)AnnotationUtil.internMapOf(
						"javax.inject.Singleton", Collections.EMPTY_MAP,
						"graphql.PublicSpi", Collections.EMPTY_MAP),
					(Map)AnnotationUtil.internMapOf(
						"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),
				AnnotationMetadata.EMPTY_METADATA), false,
			Argument.of(ToDoRepository.class, "toDoRepository", null, null));
	}

	@Override
	public CreateToDoDataFetcher build(
		BeanResolutionContext resolutionContext,
		BeanContext context,
		BeanDefinition<CreateToDoDataFetcher> beanDefinition) {
		CreateToDoDataFetcher instance;
		// Index 0 refers to the first Argument passed in the no-arg constructor, so reordering
		// either side would hand the wrong bean to the constructor.
		instance = new CreateToDoDataFetcher(
			(ToDoRepository)super.getBeanForConstructorArgument(
				resolutionContext, context, 0));
		return (CreateToDoDataFetcher)injectBean(resolutionContext, context, instance);
	}

	@Override
	protected Object injectBean(
		BeanResolutionContext resolutionContext,
		BeanContext context,
		Object bean) {
		// Adds nothing to the inherited injection step and returns whatever the superclass
		// returns.
		return super.injectBean(resolutionContext, context, bean);
	}

	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Returns the shared static metadata of the reference class, so the definition and its
		// reference describe the bean the same way.
		return $CreateToDoDataFetcherDefinitionClass.$ANNOTATION_METADATA;
	}

	@Override
	public Map getTypeArgumentsMap() {
		return CollectionUtils.mapOf(
			"graphql.schema.DataFetcher", new Argument[] {
				Argument.of(ToDo.class, "T")});
	}

}
